/*
 * Defines the row holders for the bundle detail list: an abstract base with a bind contract and
 * three concrete holders, each owning one data-binding object. Each bind first checks that the
 * model is its own subtype. On a mismatch it reports an IllegalArgumentException to AppLog instead
 * of throwing, so the row stays as it was. The service and footer holders wire the click callback
 * through ServiceClickListener, while the header holder only calls bindVariables on its binding.
 */
package app.bundle.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dossier.ui.databinding.ChatButtonBinding;
import dossier.ui.databinding.LinearContainerBindingBase;
import dossier.ui.databinding.ServiceBindingBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel;

import listeners.ServiceClickListener;

import logging.AppLog;

import kotlin.Unit;

public abstract class BundleDetailViewHolder extends RecyclerView.ViewHolder {
    /**
     * action is checked non-null by every implementation, but data is not, so a null model goes
     * down the mismatch path and is reported.
     */
    public abstract void bind(BundleDetailModel bundleDetailModel, Function1<? super BundleDetailModel, Unit> action);

    public BundleDetailViewHolder(View view) {
        super(view);
    }

    /**
     * This constructor never yields a usable holder: super gets a null view and the body then
     * throws, so holders are only built through the View constructor.
     */
    public BundleDetailViewHolder() {
        super((View) null);
        throw null;
    }

    /**
     * Holder for Header models, built on the header layout's LinearContainerBindingBase.
     */
    public static final class HeaderViewHolder extends BundleDetailViewHolder {
        public final LinearContainerBindingBase binding;

        public HeaderViewHolder(LinearContainerBindingBase binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }

        @Override // app.bundle.ui.BundleDetailViewHolder
        public void bind(BundleDetailModel data, Function1<? super BundleDetailModel, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Only a Header passes this check; any other model leaves the row unbound and goes to
            // the logger, not back to the caller.
            if (data instanceof BundleDetailModel.Header) {
                BundleDetailModel.Header headerModel = (BundleDetailModel.Header) data;
                LinearContainerBindingBase linearContainerBindingBase = this.binding;
                linearContainerBindingBase.bindVariables();
            } else {
                AppLog.logger.report(new IllegalArgumentException("wrong binding " + data));
            }
        }
    }

    public static final class FooterViewHolder extends BundleDetailViewHolder {
        public final ChatButtonBinding binding;
        public static final int viewType = 0;

        public FooterViewHolder(ChatButtonBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }

        @Override // app.bundle.ui.BundleDetailViewHolder
        public void bind(BundleDetailModel data, Function1<? super BundleDetailModel, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            if (data instanceof BundleDetailModel.Footer) {
                BundleDetailModel.Footer footerModel = (BundleDetailModel.Footer) data;
                ChatButtonBinding chatButtonBinding = this.binding;
                // refresh runs on the binding first; the chat button then gets a
                // ServiceClickListener carrying the callback, this row's model and the value 1,
                // the same arguments the service holder passes.
                chatButtonBinding.refresh();
                chatButtonBinding.chatButton.setOnClickListener(new ServiceClickListener(action, data, 1));
            } else {
                AppLog.logger.report(new IllegalArgumentException("wrong binding " + data));
            }
        }
    }

    public static final class ServiceViewHolder extends BundleDetailViewHolder {
        public final ServiceBindingBase binding;
        public static final int viewType = 0;

        public ServiceViewHolder(ServiceBindingBase binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }

        @Override // app.bundle.ui.BundleDetailViewHolder
        public void bind(BundleDetailModel data, Function1<? super BundleDetailModel, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            if (data instanceof BundleDetailModel.Service) {
                BundleDetailModel.Service serviceModel = (BundleDetailModel.Service) data;
                ServiceBindingBase serviceBindingBase = this.binding;
                // setService gives the model to the binding before the card's listener is set; on
                // a recycled holder, setOnClickListener replaces the listener from the earlier
                // bind.
                serviceBindingBase.setService(serviceModel);
                serviceBindingBase.card.setOnClickListener(new ServiceClickListener(action, data, 1));
            } else {
                AppLog.logger.report(new IllegalArgumentException("wrong binding " + data));
            }
        }
    }
}
