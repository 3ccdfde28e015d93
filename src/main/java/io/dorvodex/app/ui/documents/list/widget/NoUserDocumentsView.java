/*
 * A placeholder view for an empty document list: it inflates its own layout, checks that every
 * expected child view is present, and keeps a binding to the root, the title and the three item
 * cards. A layout listener is registered on the view tree observer only while the view is visible.
 * The constructor, setVisibility and onDetachedFromWindow share that one listener instance, so
 * each add is paired with a remove. A layout missing any of the required ids fails fast with a
 * NullPointerException naming the first id that was not found.
 */
package io.dorvodex.app.ui.documents.list.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.selrovex.android.R;

import app.binding.HeaderBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import app.documents.ui.OverlapListener;

public final class NoUserDocumentsView extends FrameLayout {
    public static final int $stable = 0;
    /**
     * Built only when every lookup succeeds, from the root, the title and the three item cards;
     * the other looked-up views are checked but not kept.
     */
    public final HeaderBinding binding;
    /**
     * One instance for the view's whole life, so the remove calls in setVisibility and
     * onDetachedFromWindow can find the listener that was added.
     */
    public final OverlapListener layoutListener;

    public NoUserDocumentsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.layoutListener = new OverlapListener(this);
        // The layout is inflated with this view as parent for layout params but not attached, so
        // the explicit addView below is what puts it on screen.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_no_user_documents, this, false);
        addView(view);
        // i holds the id of the view currently looked up, reported if it is missing
        int i = R.id.image_id;
        // Each lookup sets i first, so if image_ticket is absent the chain stops there with i
        // still equal to R.id.image_ticket.
        AppCompatImageView imageView = ViewBindings.findChildViewById(view, R.id.image_id);
        if (imageView != null) {
            i = R.id.image_passport;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(view, R.id.image_passport);
            if (imageView2 != null) {
                i = R.id.image_ticket;
                AppCompatImageView imageView3 = ViewBindings.findChildViewById(view, R.id.image_ticket);
                if (imageView3 != null) {
                    i = R.id.name_id;
                    MaterialTextView nameID = ViewBindings.findChildViewById(view, R.id.name_id);
                    if (nameID != null) {
                        i = R.id.name_passport;
                        MaterialTextView namePassport = ViewBindings.findChildViewById(view, R.id.name_passport);
                        if (namePassport != null) {
                            i = R.id.name_ticket;
                            MaterialTextView nameTicket = ViewBindings.findChildViewById(view, R.id.name_ticket);
                            if (nameTicket != null) {
                                i = R.id.no_document_illustration;
                                AppCompatImageView imageView4 = ViewBindings.findChildViewById(view, R.id.no_document_illustration);
                                if (imageView4 != null) {
                                    i = R.id.no_document_title;
                                    MaterialTextView title = ViewBindings.findChildViewById(view, R.id.no_document_title);
                                    if (title != null) {
                                        i = R.id.status_id;
                                        Chip statusID = ViewBindings.findChildViewById(view, R.id.status_id);
                                        if (statusID != null) {
                                            i = R.id.status_passport;
                                            Chip statusPassport = ViewBindings.findChildViewById(view, R.id.status_passport);
                                            if (statusPassport != null) {
                                                i = R.id.status_ticket;
                                                Chip statusTicket = ViewBindings.findChildViewById(view, R.id.status_ticket);
                                                if (statusTicket != null) {
                                                    i = R.id.view_item_empty_id;
                                                    MaterialCardView viewItemIdentification = ViewBindings.findChildViewById(view, R.id.view_item_empty_id);
                                                    if (viewItemIdentification != null) {
                                                        i = R.id.view_item_empty_passport;
                                                        MaterialCardView viewItemPassport = ViewBindings.findChildViewById(view, R.id.view_item_empty_passport);
                                                        if (viewItemPassport != null) {
                                                            i = R.id.view_item_empty_ticket;
                                                            MaterialCardView viewItemTicket = ViewBindings.findChildViewById(view, R.id.view_item_empty_ticket);
                                                            if (viewItemTicket != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's top element must be a ConstraintLayout or
                                                                // this throws ClassCastException.
                                                                HeaderBinding headerBinding = new HeaderBinding((ConstraintLayout) view, title, viewItemIdentification, viewItemPassport, viewItemTicket);
                                                                this.binding = headerBinding;
                                                                // With clipping off, children may draw outside this
                                                                // view's bounds and padding.
                                                                setClipChildren(false);
                                                                setClipToPadding(false);
                                                                // the layout listener is only active while the view is visible
                                                                if (getVisibility() == 0) {
                                                                    getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
                                                                    return;
                                                                }
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i names the first missing view, and
        // getResourceName turns its id into a readable name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public final HeaderBinding getBinding() {
        return binding;
    }

    /**
     * Detaching always unregisters the listener; after a later reattach it is registered again
     * only through setVisibility with VISIBLE.
     */
    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    @Override // android.view.View
    public void setVisibility(int value) {
        super.setVisibility(value);
        // Any copy already registered is removed first, so setting VISIBLE twice keeps one listener.
        if (value == 0) {
            getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        } else {
            // INVISIBLE and GONE both drop the listener; removing one that was never added is
            // harmless.
            getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
    }
}
