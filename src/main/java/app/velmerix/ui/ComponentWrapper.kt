/*
 * Wraps a FeatureComponent as a ComponentHolder, exposing it through the public component
 * property.
 */
package app.velmerix.ui

import app.feature.FeatureComponent

public class ComponentWrapper(public val component: FeatureComponent) : ComponentHolder
