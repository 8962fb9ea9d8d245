/*
 * Holds the server address and the endpoint URLs the app calls as static constants, plus a few
 * shared Boolean flags, on an abstract class with no other members. Nothing here is meant to be
 * instantiated, only read. Most URLs are built at class initialisation by joining the private base
 * address with a fixed path. Those ending in a query key and an equals sign are prefixes, and the
 * caller appends the value.
 */
package com.example.aiims_rx_creation.util;

public abstract class ApiEndpoints {

    public static final Boolean FALSE_VALUE = false;
    public static final Boolean TRUE_VALUE = true;
    /**
     * Assigned from TRUE_VALUE, so it is the same Boolean reference and changes only if TRUE_VALUE
     * does.
     */
    public static final Boolean DEFAULT_TRUE_VALUE = TRUE_VALUE;

    /**
     * Every URL below except SNOMED_SEARCH_URL is concatenated onto this prefix, so changing it
     * moves all those endpoints together.
     */
    private static final String BASE_URL = "https://his-services.example";

    public static final String DR_LOGIN_SALT_URL = BASE_URL + "/HISServices/service/drlogin/salt";
    public static final String CHECK_BEFORE_LOGIN_URL = BASE_URL + "/HISServices/service/genericNurseEvisit/checkBeforeLogin";
    public static final String SAVE_VITALS_URL = BASE_URL + "/HISServices/service/genericNurseEvisit/saveVitals";
    /**
     * Ends with the crno key, so callers append the record number, as in GET_PATIENT_DETAILS_URL +
     * crNo; nothing here encodes that value.
     */
    public static final String GET_PATIENT_DETAILS_URL = BASE_URL + "/HISServices/service/genericNurseEvisit/getpatientdetails?crno=";
    public static final String FETCH_VITALS_URL = BASE_URL + "/HISServices/service/drdesk/fetchvitals";
    public static final String GET_OLD_VISIT_URL  = BASE_URL + "/HISServices/service/genericEvisit/getOldVisitDtl";
    public static final String NEW_DEPT_VISIT_URL = BASE_URL + "/HISServices/service/genericEvisit/newDeptVisitDtl";
    public static final String SAVE_VISIT_URL  = BASE_URL + "/HISServices/service/genericEvisit/saveVisit";
    public static final String CONFIRM_VISIT_URL = BASE_URL + "/HISServices/service/genericEvisit/confirmVisit";
    public static final String SAVE_WASTE_DETAILS_URL = BASE_URL + "/BmwServices/wasteCollectionMobileApp/saveWasteDtl";
    public static final String WASTE_COLLECTION_LOCATION_URL = BASE_URL +"/BmwServices/wasteCollectionMobileApp/locationDetailsWasteCollection";
    public static final String WASTE_COLLECTION_STATUS_URL = BASE_URL +"/BmwServices/wasteCollectionMobileApp/wasteCollectionStatus";
    public static final String DR_DASHBOARD_SINGLE_URL  = BASE_URL + "/HISServices/service/drdesk/drdashboard/single";
    public static final String LATEST_DATA_URL = BASE_URL +"/HISServices/service/drdesk/latestdata";
    public static final String FREQUENT_DATA_URL = BASE_URL + "/HISServices/service/drdesk/frequentdata";
    public static final String REPORT_DATA_URL = BASE_URL + "/HISServices/service/invService/reportData?crNo=";
    /**
     * Written as a full literal rather than built from BASE_URL, so editing BASE_URL leaves this
     * endpoint's host unchanged; the search text is appended after term=.
     */
    public static final String SNOMED_SEARCH_URL  = "https://his-services.example/AHIMSG5/snomedct/csnoserv/api/search/search?term=";
    public static final String INV_TEST_LIST_URL  = BASE_URL + "/HISServices/service/drdesk/invtestlist";
    public static final String DRUG_DOSAGE_LIST_URL= BASE_URL + "/HISServices/service/drdesk/drugdosagelist";
    public static final String DRUG_LIST_DATA_URL = BASE_URL + "/HISServices/service/drdesk/druglistdata";
    public static final String SAVE_RX_URL = BASE_URL + "/HISServices/service/drdesk/saverx";
    /**
     * PATIENT_DATA_DIGI_URL and REG_DEPT_LIST_URL end at a hospital code key, and REPORT_DATA_URL
     * and TEST_DETAILS_URL end at crNo, so each needs its value appended before use.
     */
    public static final String PATIENT_DATA_DIGI_URL = BASE_URL + "/HISDRDESK/services/restful/patdata/digi?hosp_code=";
    public static final String REG_DEPT_LIST_URL = BASE_URL + "/HISServices/service/opdDeptList/regdeptlist?hospCode=";
    public static final String TEST_DETAILS_URL = BASE_URL + "/HISServices/service/invService/testDetails?crNo=";
    public static final String USER_PAT_DATA_URL = BASE_URL + "/HISServices/service/UserService/getUserPatData";
    public static final String DOSE_FREQ_URL = BASE_URL + "/HISServices/service/drdesk/dosefreq";

}
