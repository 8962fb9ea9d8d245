/*
 * Holds the appointment endpoints, built on a private base that already ends in the appointment
 * path. The notification and self-registration URLs are instead written out in full on the same
 * host. Callers append values to the open query ends, and the class cannot be instantiated.
 */
package com.lanrano.aiimsgeneric.util;

/**
 * Hospital service endpoints of the OPD appointment screens. A URL that ends in an open query
 * parameter gets its value appended by the caller.
 */
public final class Constants {
    /**
     * Differs from the AppConstants base by the trailing "/appointment", so each path here
     * continues after it.
     */
    private static final String BASE_URL = "https://his-services.example/HISServices/service/appointment";

    /** + hospital code + "&crno=...&deptcode=...&deptunitcode=...&mobileno=...&apptdate=...&isvalid=1" */
    public static final String APPOINTMENT_CHECK_URL = BASE_URL + "/checkAppointment?hospcode=";
    /** + unit type ("p") */
    public static final String UNIT_INFO_URL = BASE_URL + "/unitInfo?type=";
    /**
     * This URL and PAYMENT_STATUS_URL below end at a path, so callers use them unchanged;
     * AppConstants has its own PAYMENT_STATUS_URL, so an import must name the right class.
     */
    public static final String BOOK_APPOINTMENT_URL = BASE_URL + "/bookAppointment";
    /** + hospital code */
    public static final String HOLIDAY_LIST_URL = BASE_URL + "/holidayList?hospcode=";
    /** + date + "&deptUnitCode=" + unit code */
    public static final String SLOT_LIST_URL = BASE_URL + "/slotList?apptDate=";
    public static final String PAYMENT_STATUS_URL = BASE_URL + "/paymentStatus";
    /** + hospital code: the units open for OPD booking, with fees */
    public static final String OPD_DEPARTMENT_LIST_URL = BASE_URL + "/departmentList?hospcode=";
    /** + CR number: the patient's appointments */
    public static final String APPOINTMENT_LIST_URL = BASE_URL + "/appointmentList?crno=";
    /** + appointment number + "&crno=...&remarks=..." */
    public static final String CANCEL_APPOINTMENT_URL = BASE_URL + "/cancelAppointment?apptno=";
    /** Doctor desk: notifies the patient's device (form fields token, title, message). */
    public static final String SEND_NOTIFICATION_URL = "https://his-services.example/HISServices/service/notification/send";
    /** E-stamping: registers the patient's arrival at the scanned department unit (JSON body). */
    public static final String SELF_REGISTRATION_URL = "https://his-services.example/HISServices/service/estamping/selfRegistration";

    private Constants() {
    }
}
