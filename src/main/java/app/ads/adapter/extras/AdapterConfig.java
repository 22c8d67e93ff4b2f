/*
 * Server parameters naming a label and a class name, both marked required, and an optional
 * parameter string that stays null unless set.
 */
package app.ads.adapter.extras;

import app.ads.legacy.adapter.ServerParameters;

public final class AdapterConfig extends ServerParameters {

    @ServerParameters.Parameter(name = "label", required = true)
    public String label;

    @ServerParameters.Parameter(name = "class_name", required = true)
    public String className;

    @ServerParameters.Parameter(name = "parameter", required = false)
    public String parameter = null;


}
