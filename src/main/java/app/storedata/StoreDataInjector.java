package app.storedata;

/**
 * Contract with one no-argument method that the Hilt fragment base calls once to inject.
 */
public interface StoreDataInjector {
   void injectStoreDataFragment();
}
