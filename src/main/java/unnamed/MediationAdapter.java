/*
 * Generic contract for mediation adapters, giving their extra and server parameter classes and a
 * destroy call.
 */
package unnamed;

/**
 * A base interface for mediation adapters.
 */
@Deprecated
public interface MediationAdapter<ADDITIONAL_PARAMETERS,
        SERVER_PARAMETERS extends ServerParameters> {
    Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

    Class<SERVER_PARAMETERS> getServerParametersType();

    void destroy();
}
