/*
 * Declares Contract as a marker interface that adds no members to ViewEffect.
 */
package contract;

import app.dialog.ViewEffect;

public interface Contract extends ViewEffect {
}
