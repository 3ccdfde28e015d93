/*
 * Feeds a RecyclerView with bundle detail rows of three kinds, header, service and footer, diffed
 * through BundleDetailDiff. getItemViewType turns each model into an int (Service 1, Footer 2,
 * anything else 0). onCreateViewHolder turns that int back into a layout and its matching holder.
 * onBindViewHolder passes the item and the shared click callback to the holder's bind. Both
 * mappings must stay in step: if a number changes on only one side, the wrong layout is inflated
 * and the holder just reports a wrong binding.
 */
package app.bundle.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import app.selrovex.android.R;

import dossier.ui.databinding.ChatButtonBinding;
import dossier.ui.databinding.LinearContainerBindingBase;
import dossier.ui.databinding.ServiceBindingBase;

import app.bundle.BundleDetailDiff;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel;

import kotlin.Unit;

import app.dispatch.EnumOrdinals;

public final class BundleDetailAdapter extends ListAdapter<BundleDetailModel, BundleDetailViewHolder> {
    /**
     * Passed to every holder on bind; the service and footer holders wrap it in a click listener,
     * and the header holder does not use it.
     */
    public final Function1<BundleDetailModel, Unit> onItemClick;

    public BundleDetailAdapter(Function1<BundleDetailModel, Unit> onItemClick) {
        super(BundleDetailDiff.INSTANCE);
        this.onItemClick = onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BundleDetailViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // the view type indexes a three-constant enum that was unboxed to ints
        int typeIndex = EnumOrdinals.ordinal(EnumOrdinals.values(3)[i]);
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                if (typeIndex == 2) {
                    LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
                    int initMarker = ChatButtonBinding.DEFAULT_VALUE;
                    ChatButtonBinding binding = (ChatButtonBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.view_item_facile_bundle_detail_footer, parent, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026 false,\n                )");
                    return new BundleDetailViewHolder.FooterViewHolder(binding);
                }
                // Any ordinal other than 0, 1 or 2 ends here with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(parent.getContext());
            int initMarker2 = ServiceBindingBase.bindingId;
            ServiceBindingBase binding2 = (ServiceBindingBase) DataBindingUtil.inflate(layoutInflaterFrom2, R.layout.view_item_facile_bundle_detail_service, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(\n               \u2026 false,\n                )");
            return new BundleDetailViewHolder.ServiceViewHolder(binding2);
        }
        // Ordinal 0 falls through both checks to the header layout.
        LayoutInflater layoutInflaterFrom3 = LayoutInflater.from(parent.getContext());
        int initMarker3 = LinearContainerBindingBase.bindingId;
        LinearContainerBindingBase binding3 = (LinearContainerBindingBase) DataBindingUtil.inflate(layoutInflaterFrom3, R.layout.view_item_facile_bundle_detail_header, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding3, "inflate(\n               \u2026 false,\n                )");
        return new BundleDetailViewHolder.HeaderViewHolder(binding3);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BundleDetailViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        BundleDetailModel bundleDetailModel = (BundleDetailModel) getItem(i);
        // A null item skips bind, so a recycled holder keeps the content it last showed.
        if (bundleDetailModel != null) {
            viewHolder.bind(bundleDetailModel, this.onItemClick);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Service is tested first and Footer second; every other value, including Header and null,
        // maps to 0, the header type.
        BundleDetailModel bundleDetailModel = (BundleDetailModel) getItem(i);
        if (bundleDetailModel instanceof BundleDetailModel.Service) {
            return 1;
        }
        return bundleDetailModel instanceof BundleDetailModel.Footer ? 2 : 0;
    }
}
