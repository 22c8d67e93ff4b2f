/*
 * Deprecated adapter contract: a destroy hook plus the runtime classes of its extra and server
 * parameter types.
 */
package app.ads.adapter;

@Deprecated
public interface MediationAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends ServerParameters> {

    public void destroy();

    public Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

    public Class<SERVER_PARAMETERS> getServerParametersType();

}
