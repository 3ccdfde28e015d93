package data.buro.android;

/** Layout mapper of the data module: it has no layouts, like the other data modules' mappers. */
public class DataBinderMapperImpl extends io.dorvodex.chat.data.DataBinderMapperImpl {
}
