/*
 * Holds the hospital ID and the endpoint strings, all built from one private base URL so the host
 * changes in one place. Callers concatenate path values or query values onto the open ends, and
 * nothing here encodes them.
 */
package com.lanrano.aiimsgeneric.util;

/**
 * App settings and the hospital service endpoints of the eVisit, wallet and patient screens. A URL
 * that ends in an open query parameter or a slash gets its value appended by the caller.
 */
public final class AppConstants {
    /**
     * Declared as a boxed Integer; passing it where an int is needed unboxes it.
     */
    public static final Integer HOSPITAL_ID = 22914;

    /**
     * Ends without a slash, so every path below starts with one; for example, the holiday list is
     * base + "/eVisit/holidayList?hospcode=" + the code.
     */
    private static final String BASE_URL = "https://his-services.example/HISServices/service";

    /** + CR number + "&hospcode=...&mobileno=..." */
    public static final String PATIENT_INFO_URL = BASE_URL + "/patient/details?crno=";

    /** + hospital code */
    public static final String HOLIDAY_URL = BASE_URL + "/eVisit/holidayList?hospcode=";
    /**
     * These six end at a path with no open parameter, so callers use them as they are.
     */
    public static final String DEPARTMENT_LIST_URL = BASE_URL + "/eVisit/departmentList";
    public static final String SUB_DEPARTMENT_URL = BASE_URL + "/eVisit/subDepartmentList";
    public static final String SPECIALITY_URL = BASE_URL + "/eVisit/specialityList";
    public static final String DEPT_UNIT_URL = BASE_URL + "/eVisit/deptUnitList";
    public static final String EVISIT_SUBMIT_URL = BASE_URL + "/eVisit/submit";
    public static final String PAYMENT_ORDER_URL = BASE_URL + "/eVisit/paymentOrder";
    /** + transaction id + "&sabpaisatxnid=...&responsestatus=...&servicetype=..." */
    public static final String PAYMENT_STATUS_URL = BASE_URL + "/eVisit/paymentStatus?transid=";
    /** + user id + "&sabpaisatxnid=...&patwalletaccno=...&servicetype=eVisit" */
    public static final String WALLET_PAYMENT_URL = BASE_URL + "/eVisit/walletPayment?userid=";
    /**
     * Named in lower camel case, unlike the others; references must use these exact names.
     */
    public static final String visitListUrl = BASE_URL + "/eVisit/requestList";
    public static final String visitBookingUrl = BASE_URL + "/eVisit/markVisit";
    /** + CR number + "&hospcode=...&payment_ref_no=..." */
    public static final String pdfDownloadUrl = BASE_URL + "/eVisit/visitPdf?crno=";

    /** + hospital code + "/" + wallet type + "/" + CR number or wallet account number */
    public static final String WALLET_DETAILS_URL = BASE_URL + "/patientWallet/details/";
    /** + wallet account number + "&hospcode=" + hospital code + ... */
    public static final String WALLET_RECHARGE_URL = BASE_URL + "/patientWallet/recharge?walletaccno=";
    /** + transaction number + "&hospcode=...&crNo=...&receiptNo=..." */
    public static final String TRANSACTION_RECEIPT_URL = BASE_URL + "/patientWallet/receipt?transactionno=";

    /** + hospital code */
    public static final String TARIFF_LIST_URL = BASE_URL + "/billing/tariffList?hospcode=";
    /** + CR number + "&hospcode=..." */
    public static final String BILLING_TRANSACTIONS_URL = BASE_URL + "/billing/transactions?crno=";
    /** + bill number + "&hospcode=...&crno=..." */
    public static final String BILL_PDF_URL = BASE_URL + "/billing/billPdf?billno=";
    /** The chatbot's speech recognition; POST with the recorded audio. */
    public static final String SPEECH_URL = BASE_URL + "/chatbot/speech";

    /**
     * The private constructor means the class is never instantiated and only supplies constants.
     */
    private AppConstants() {
    }
}
