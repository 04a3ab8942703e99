package ads_mobile_sdk;

/** Event ids that the ad SDK logs. */
public enum fl0 {
    EVENT_ID_DG_ENGINE_NULL_HANDLE,
    EVENT_ID_DG_ENGINE_NULL_QUERY_SIGNALS,
    EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE
}
