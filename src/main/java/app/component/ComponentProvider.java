/*
 * Declares one method that supplies a BuildInfo object.
 */
package app.component;

import app.device.BuildInfo;

public interface ComponentProvider {
    BuildInfo provideComponent();
}
