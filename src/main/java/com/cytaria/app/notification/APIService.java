package com.cytaria.app.notification;

import com.cytaria.app.features.healthrecords.data.PrescriptionOrderResponse;
import com.cytaria.app.models.AddAddressModel;
import com.cytaria.app.models.AddAddressResponse;
import com.cytaria.app.models.AppConfigsFetch;
import com.cytaria.app.models.AppUpdateResponse;
import com.cytaria.app.models.BeginConsultancyResponse;
import com.cytaria.app.models.BrandFilterModel;
import com.cytaria.app.models.CHSPaymentModel;
import com.cytaria.app.models.CHSPaymentResponse;
import com.cytaria.app.models.CategoryFilterModel;
import com.cytaria.app.models.CytariaPlusSearchRequest;
import com.cytaria.app.models.DoctorFeedbackModel;
import com.cytaria.app.models.DoctorFeedbackResponse;
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryElasticSearchResponse;
import com.cytaria.app.models.ExpressDeliveryModel.Request.ExpressDeliveryElasticSearchRequest;
import com.cytaria.app.models.FeatureFlagResponse;
import com.cytaria.app.models.FilteredCategoryResponse;
import com.cytaria.app.models.GeneralResponse;
import com.cytaria.app.models.GetAllAddressResponse;
import com.cytaria.app.models.GetAllAddressesModel;
import com.cytaria.app.models.GetAllAddressesModelCHS;
import com.cytaria.app.models.GetAppointmentDetailsResponse;
import com.cytaria.app.models.GetDoctorAppointmentsResponse;
import com.cytaria.app.models.GetDoctorInfoResponse;
import com.cytaria.app.models.GetDoctorSlotModel;
import com.cytaria.app.models.GetDoctorSlotsResponse;
import com.cytaria.app.models.GetDoctorsBySpecialityResponse;
import com.cytaria.app.models.GetHealthRecordResponse;
import com.cytaria.app.models.GetHomeServicesResponse;
import com.cytaria.app.models.GetQueueStatusResponse;
import com.cytaria.app.models.GetSpecialityResponse;
import com.cytaria.app.models.GetVideoTokenModel;
import com.cytaria.app.models.GetVideoTokenResponse;
import com.cytaria.app.models.IsDoctor;
import com.cytaria.app.models.IsDoctorAvailableResponse;
import com.cytaria.app.models.MessageHistoryResponse;
import com.cytaria.app.models.NotifyAvailableResponse;
import com.cytaria.app.models.QueueUpdateResponse;
import com.cytaria.app.models.RateDoctorModel;
import com.cytaria.app.models.RateDoctorResponse;
import com.cytaria.app.models.SingleHomeServiceResponse;
import com.cytaria.app.models.StartPaidConsultationResponse;
import com.cytaria.app.models.TeleCheckoutResponse;
import com.cytaria.app.models.TeleGetAllAppointmentsResponse;
import com.cytaria.app.models.TelePaymentModel;
import com.cytaria.app.models.TelePaymentResponse;
import com.cytaria.app.models.TelePlaceOrderModel;
import com.cytaria.app.models.TelePlaceOrderResponse;
import com.cytaria.app.models.TokenResponse;
import com.cytaria.app.models.TwilioAccessTokenModel;
import com.cytaria.app.models.UpdateAddressModel;
import com.cytaria.app.models.UpdateTokenModel;
import com.cytaria.app.models.UpdateTokenResponse;
import com.cytaria.app.models.UploadChatImageModel;
import com.cytaria.app.models.UploadChatImageResponse;
import com.cytaria.app.models.UploadPrescriptionModel;
import com.cytaria.app.models.UploadPrescriptionResponse;
import com.cytaria.app.models.VideoNotificationRequest;
import com.cytaria.app.models.api.ApiUploadPrescriptionResponse;
import com.cytaria.app.models.healthrecords.HealthRecordsItem;
import com.cytaria.app.models.healthrecords.PrescriptionOrderRequest;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface APIService {

    /**
     * Takes no parameters; the configuration comes back wrapped in AppConfigsFetch.
     */
    @GET("configuration/getAll")
    Call<AppConfigsFetch> getAppConfigurations();

    /**
     * Posts to the same path as getAllAddressesCHS; only the body model differs, so the server
     * sees whichever fields each model serializes.
     */
    @POST("address/get_all_address")
    Call<GetAllAddressResponse> getAllAddresses(@Body GetAllAddressesModel getAllAddressesModel);

    @POST("address/get_all_address")
    Call<GetAllAddressResponse> getAllAddressesCHS(@Body GetAllAddressesModelCHS getAllAddressesModelCHS);

    @POST("address/add_new_address")
    Call<AddAddressResponse> addAddress(@Body AddAddressModel addAddressModel);

    /**
     * Shares AddAddressResponse with addAddress, so callers read both results through the same
     * fields.
     */
    @POST("address/updated_address")
    Call<AddAddressResponse> updateAddress(@Body UpdateAddressModel updateAddressModel);
    /**
     * A full URL, so this request ignores the base URL; confirmAppointment below posts the same
     * TelePaymentModel to the checkout path on that host.
     */
    @POST("https://api.cytaria.pk/consultation/v3/booking/payment")
    Call<TelePaymentResponse> getTelePaymentSummary(@Body TelePaymentModel telePaymentModel);

    @POST("https://api.cytaria.pk/consultation/v3/booking/checkout")
    Call<TeleCheckoutResponse> confirmAppointment(@Body TelePaymentModel telePaymentModel);

    /**
     * Same body and response types as getTokenForFreeChat; the two differ only in path, this one
     * lacking the twilio/ prefix.
     */
    @POST("getAccessTokenForPatient")
    Call<TokenResponse> getConversationToken(@Body TwilioAccessTokenModel twilioAccessTokenModel);

    @POST("twilio/getAccessTokenForPatient")
    Call<TokenResponse> getTokenForFreeChat(@Body TwilioAccessTokenModel twilioAccessTokenModel);

    /**
     * Leading slash, so the history is fetched from the host root, not under the base path; roomID
     * is escaped into a single segment.
     */
    @GET("/getRoomHistory/{roomID}")
    Call<MessageHistoryResponse> getRoomChatHistory(@Path("roomID") String roomID);

    @GET("/startChat/{id}/{specialityId}")
    Call<BeginConsultancyResponse> beginConsultation(@Path("id") String id, @Path("specialityId") String specialityId);

    /**
     * Starts with a slash like startChat, so it is requested from the host root.
     */
    @POST("/getVideoChatToken")
    Call<GetVideoTokenResponse> getToken(@Body GetVideoTokenModel videoTokenModel);


    /**
     * The two static headers apply to this call only; the Sender body is serialized as JSON and
     * the reply read as MyResponse.
     */
    @POST("fcm/send")
    @Headers({
            "Content-Type:application/json",
            "Authorization:key=YOUR_FCM_SERVER_KEY"
    })
    Call<MyResponse> sendNotification(@Body Sender body);


    @POST("user/update_registration_token")
    Call<UpdateTokenResponse> updateToken(@Body UpdateTokenModel updateTokenModel);


    @POST("doctor/proceed_with_prescription")
    Call<UploadPrescriptionResponse> doctorUploadPrescription(@Body UploadPrescriptionModel uploadPrescriptionModel);

    @POST("doctor/add_feedback")
    Call<DoctorFeedbackResponse> doctorFeedback(@Body DoctorFeedbackModel doctorFeedbackModel);

    @POST("user/upload_chat_images")
    Call<UploadChatImageResponse> uploadChatImage(@Body UploadChatImageModel imageModel);

    /**
     * A GET that carries the new status in its path; both values are URL-escaped, so a status
     * containing a space arrives as %20.
     */
    @GET("/updateDoctorQueueStatus/{doctor_id}/{status}")
    Call<QueueUpdateResponse> updateQueueStatus(@Path("doctor_id") String doctorid, @Path("status") String status);

    @GET("doctor/get_doctor_info/{doctor_id}")
    Call<GetDoctorInfoResponse> getDoctorDetails(@Path("doctor_id") String doctorID);

    @GET("doctor/get_doctor_queue_status/{doctorID}")
    Call<GetQueueStatusResponse> getDoctorQueueStatus(@Path("doctorID") String doctorID);

    @GET("speciality/get_all")
    Call<GetSpecialityResponse> getAllSpeciality();

    @GET("doctor/get_online_doctors")
    Call<IsDoctorAvailableResponse> getOnlineDoctors();

    /**
     * The date segment is marked encoded and goes in as given, so a value like a/b spans two path
     * segments instead of becoming a%2Fb; specialityId is escaped normally.
     */
    @GET("doctor/get_all_doctor_slots_by_speciality/{Id}/{date}")
    Call<GetDoctorsBySpecialityResponse> getDoctorsAndBySpecialityAndDate(@Path("Id") String specialityId, @Path(value = "date", encoded = true) String date);

    @GET("doctor/get_all_by_speciality/{Id}")
    Call<GetDoctorsBySpecialityResponse> getDoctorsBySpeciality(@Path("Id") String specialityId);

    /**
     * The search text travels as a path segment, so Retrofit escapes it: "skin care" is sent as
     * skin%20care.
     */
    @GET("doctor/search_in_speciality/{speciality_id}/{query}")
    Call<GetDoctorsBySpecialityResponse> getDoctorsByKeyWordsWithinSpeciality(@Path("speciality_id") String specialityID, @Path("query") String query);

    /**
     * Unlike the other doctor searches, this one posts a request body to a full URL, yet it reuses
     * GetDoctorsBySpecialityResponse.
     */
    @POST("https://api.cytaria.pk/consultation/v4/doctor/search")
    Call<GetDoctorsBySpecialityResponse> getDoctorsByKeyWords(@Body CytariaPlusSearchRequest cytariaPlusSearchRequest);

    @GET("/startPaidConsultation/{bookingID}")
    Call<StartPaidConsultationResponse> startConsultation(@Path("bookingID") String bookingID);

    /**
     * The status Completed is fixed in the path; only the booking id varies.
     */
    @GET("booking/update_booking_status/{bookingId}/Completed")
    Call<GeneralResponse> completeConsultation(@Path("bookingId") String bookingId);

    @GET("doctor/is_doctor/{user_id}")
    Call<IsDoctor> isDoctor(@Path("user_id") String userID);

    @POST("notification/add_user_to_queue/{user_id}/1")
    Call<NotifyAvailableResponse> notifyServerCall(@Path("user_id") String userID);


    @POST("doctor/add_rating")
    Call<RateDoctorResponse> rateDoctor(@Body RateDoctorModel rateDoctorModel);

    /**
     * Sent as POST, but both ids go in the path and no body is supplied.
     */
    @POST("user/get_appointment_details/{user_id}/{booking_id}")
    Call<GetAppointmentDetailsResponse> getAppointmentDetails(@Path("user_id") String userID, @Path("booking_id") String bookingID);

    @POST("user/get_all_appointment_details/{userId}")
    Call<TeleGetAllAppointmentsResponse> getAllAppointments(@Path("userId") String userID);

    /**
     * Uses GET for doctor appointments, while the user variant above uses POST.
     */
    @GET("doctor/get_all_appointment_details/{doctor_id}")
    Call<GetDoctorAppointmentsResponse> getDoctorAppointments(@Path("doctor_id") String doctorID);

    /**
     * Posts under the base URL, whereas postPrescriptionOrder sends a different request model to a
     * full URL.
     */
    @POST("user/place_prescription_order")
    Call<TelePlaceOrderResponse> placeOrder(@Body TelePlaceOrderModel telePlaceOrderModel);

    @POST("https://api.cytaria.pk/consultation/v3/user/placePrescriptionOrder")
    Call<PrescriptionOrderResponse> postPrescriptionOrder(@Body PrescriptionOrderRequest prescriptionOrderRequest);


    @POST("doctor/get_all_slots")
    Call<GetDoctorSlotsResponse> getDoctorSlots(@Body GetDoctorSlotModel getDoctorSlotModel);

    @GET("user/get_health_record/{user_id}/{prescription_id}")
    Call<GetHealthRecordResponse> getHealthRecord(@Path("user_id") String userID, @Path("prescription_id") String prescriptionID);

    /**
     * Carries the search request as the body of a POST.
     */
    @POST("Elasticsearch/get_express_products")
    Call<ExpressDeliveryElasticSearchResponse> getElasticSearchResults(@Body ExpressDeliveryElasticSearchRequest expressDeliveryElasticSearchRequest);

    @POST("categories_new/apply_filtering")
    Call<FilteredCategoryResponse> getFilteredCategoryList(@Body CategoryFilterModel categoryFilterModel);

    /**
     * The trailing slash stays part of the request path as written.
     */
    @POST("brands/apply_filtering/")
    Call<FilteredCategoryResponse> getFilteredBrandStoreList(@Body BrandFilterModel brandFilterModel);

    /**
     * The reply is a bare JSON array, converted straight into an ArrayList of HealthRecordsItem
     * with no wrapper object.
     */
    @GET("https://api.cytaria.pk/consultation/v3/user/getHealthRecords/{userID}")
    Call<ArrayList<HealthRecordsItem>> getHealthRecords(@Path("userID") String userId);

    /**
     * A raw okhttp RequestBody skips the body converter, so the caller supplies the content type,
     * such as a multipart form, and the bytes.
     */
    @POST("uploadimage/post_order_prescription")
    Call<ApiUploadPrescriptionResponse> uploadPostPrescription(@Body RequestBody requestBody);

    ///========CHS
    @GET("home_services")
    Call<GetHomeServicesResponse> getHomeServices();

    /**
     * The argument named order_id fills the {id} segment.
     */
    @GET("home_services/product_details/{id}")
    Call<SingleHomeServiceResponse> getSingleHomeServiceData(@Path("id") String order_id);

    @POST("chs/payment")
    Call<CHSPaymentResponse> chsPayment(@Body CHSPaymentModel chsPaymentModel);




    ///APP UPDATE==========================================================================================
    @GET("home/app_status")
    Call<AppUpdateResponse> checkForceUpdate();

    //Feature Flag
    @GET("home/feature_flags")
    Call<FeatureFlagResponse> getFeatureFlags();




    /**
     * No leading slash, so this resolves under the base URL's path, unlike the chat and video
     * routes above that start with one.
     */
    @POST("sendVideoNotification")
    Call<GeneralResponse> sendVideoCallNotification(@Body VideoNotificationRequest videoNotificationRequest);

}
