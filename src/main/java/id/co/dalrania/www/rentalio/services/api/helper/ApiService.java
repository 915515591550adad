/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose methods each map one
 * request: the verb and path come from the annotation, and the arguments fill the path slots,
 * query string, body and the Authorization header. Paths fall into groups by prefix: /rntlcoresvc,
 * /rntlbookingsvc, /rntlpaymentsvc and bare /api. Nothing is sent when a method is invoked; the
 * returned Call runs only on execute or enqueue, and each Call can run once, so a retry needs
 * clone(). All methods take the caller's token as the Authorization header except validateOtp,
 * register, loginOtp and getCountryList.
 */
package id.co.dalrania.www.rentalio.services.api.helper;

import id.co.dalrania.www.rentalio.model.booking.AdminFeeResponse;
import id.co.dalrania.www.rentalio.model.booking.DisableDateRequest;
import id.co.dalrania.www.rentalio.model.booking.DisableDateResponse;
import id.co.dalrania.www.rentalio.model.booking.PromoCodeResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingRequest;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.booking.general.BookingSearchRequest;
import id.co.dalrania.www.rentalio.model.booking.general.BookingSearchResponse;
import id.co.dalrania.www.rentalio.model.booking.general.VehicleCategoryResponse;
import id.co.dalrania.www.rentalio.model.booking.general.VehicleGeneralResponse;
import id.co.dalrania.www.rentalio.model.content.CountryResponse;
import id.co.dalrania.www.rentalio.model.content.home.VehicleResponse;
import id.co.dalrania.www.rentalio.model.content.home.VehicleTypeResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityRequest;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityUpdateRequest;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceUpdateRequest;
import id.co.dalrania.www.rentalio.model.home.CityPartnerGarage;
import id.co.dalrania.www.rentalio.model.home.EventHome;
import id.co.dalrania.www.rentalio.model.home.ExploreHome;
import id.co.dalrania.www.rentalio.model.home.PartnerSaveRequest;
import id.co.dalrania.www.rentalio.model.home.PartnerSaveResponse;
import id.co.dalrania.www.rentalio.model.home.PostalCodeRes;
import id.co.dalrania.www.rentalio.model.home.PromotionHome;
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.member.MemberUpdateRequest;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileRequest;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileUpdateRequest;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageAdditionalItemRequest;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageAdditionalItemResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehicleDetailComplimentRequest;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehicleDetailComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerRequest;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerUpdateRequest;
import id.co.dalrania.www.rentalio.model.mitra.welcoming.BankResponse;
import id.co.dalrania.www.rentalio.model.rating.ReviewRequest;
import id.co.dalrania.www.rentalio.model.rating.ReviewResponse;
import id.co.dalrania.www.rentalio.model.users.account.MemberAccountUpdateRequest;
import id.co.dalrania.www.rentalio.model.users.account.MemberAccountUpdateResponse;
import id.co.dalrania.www.rentalio.model.users.login.LoginOtpRequest;
import id.co.dalrania.www.rentalio.model.users.login.LoginOtpResponse;
import id.co.dalrania.www.rentalio.model.users.otp.OtpRequest;
import id.co.dalrania.www.rentalio.model.users.otp.OtpResponse;
import id.co.dalrania.www.rentalio.model.users.register.RegisterRequest;
import id.co.dalrania.www.rentalio.model.users.register.RegisterResponse;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    //OTP
    @POST("/api/authOtp")
    Call<OtpResponse> validateOtp(@Body OtpRequest otpRequest);

    //registration
    @POST("/rntlcoresvc/api/create-reg-otp")
    Call<RegisterResponse> register(@Body RegisterRequest registerRequest);

    //login
    @POST("/rntlcoresvc/api/create-login-otp")
    Call<LoginOtpResponse> loginOtp(@Body LoginOtpRequest loginOtpRequest);

    //get current Login
    @GET("/rntlcoresvc/api/member-profiles/memberId/{memberId}")
    Call<MemberResponse> getMemberProfileByMemberId(@Header("Authorization") String token,
                                                    @Path("memberId") String memberId);
    //get current Login
    @GET("/rntlcoresvc/api/member-profiles/email/{email}")
    Call<MemberResponse> getMemberProfile(@Header("Authorization") String token,
                                          @Path("email") String email);

    //eRentalio Wallet
    @GET("/rntlcoresvc/api/rentalio-pockets-by-memberId/{memberId}")
    Call<PocketResourceResponse> getRentalioPocketByMemberId(@Header("Authorization") String token,
                                                             @Path("memberId") String memberId);

    //update General Member Profile
    @PUT("/rntlcoresvc/api/member-profiles")
    Call<MemberResponse> updateMemberProfile(@Header("Authorization") String token,
                                             @Body MemberUpdateRequest member);

    //update member Account
    @PUT("rntlcoresvc/api/member-accounts")
    Call<MemberAccountUpdateResponse> updateMemberAccount(@Header("Authorization") String token,
                                                          @Body MemberAccountUpdateRequest member);

    //image home member
    @POST("/rntlbookingsvc/api/rntl-images")
    Call<ImageResponse> addImageVehiclePartner(@Header("Authorization") String token,
                                               @Body ImageRequest requestBody);

    @GET("/rntlbookingsvc/api/rntl-images/{memberId}/{platNo}/{pictureCode}")
    Call<ResponseBody> getImageResources(@Header("Authorization") String token,
                                         @Path("memberId") String memberId,
                                         @Path("platNo") String platNo,
                                         @Path("pictureCode") String pictureCode);

    /**
     * The body type is ImageResponse, the same model the endpoint returns. An object fetched with
     * getImageIdMemberProfile can therefore be changed and sent back here without mapping it to
     * another class.
     */
    @PUT("/rntlbookingsvc/api/rntl-images")
    Call<ImageResponse> updateImageMemberProfile(@Header("Authorization") String token,
                                                 @Body ImageResponse requestBody);

    /**
     * Looks up the same memberId, platNo and pictureCode triple as getImageResources, but through
     * a different path. It returns the converted ImageResponse record instead of the raw bytes.
     */
    @GET("/rntlbookingsvc/api/rntl-images-by-member-plat-image/{memberId}/{platNo}/{pictureCode}")
    Call<ImageResponse> getImageIdMemberProfile(@Header("Authorization") String token,
                                                @Path("memberId") String memberId,
                                                @Path("platNo") String platNo,
                                                @Path("pictureCode") String pictureCode);

    //update Partner Profile
    @PUT("/rntlcoresvc/api/partner-profiles")
    Call<PartnerProfileResponse> updatePartnerProfile(@Header("Authorization") String token,
                                                      @Body PartnerProfileUpdateRequest member);

    //update pocket Resource
    @PUT("/rntlcoresvc/api/rentalio-pockets")
    Call<PocketResourceResponse> updatePocketResource(@Header("Authorization") String token,
                                                      @Body PocketResourceUpdateRequest pocketResourceUpdateRequest);

    //get activity Pocket
    @GET("/rntlcoresvc/api/rentalio-pocket-activities-by-memberId/{memberId}")
    Call<List<PocketActivityResponse>> getRentalioPocketActivityByMemberId(@Header("Authorization") String token,
                                                                           @Path("memberId") String memberId);

    //get activity Pocket with pagination
    @GET("/rntlcoresvc/api/rentalio-pocket-activities-by-memberId/{memberId}")
    Call<List<PocketActivityResponse>> getRentalioPocketActivityByMemberIdLimit(@Header("Authorization") String token,
                                                                                @Path("memberId") String memberId,
                                                                                @Query("page") int page,
                                                                                @Query("size") int size);

    //get activity Pocket oneOrAnyTransType with pagination
    @GET("/rntlcoresvc/api/rentalio-pocket-activities-by-memberIdAndOneOrAnyTransType/{memberId}/{transType}")
    Call<List<PocketActivityResponse>> getRentalioPocketActivityByMemberIdAndTransTypeLimit(@Header("Authorization") String token,
                                                                                            @Path("memberId") String memberId,
                                                                                            @Path("transType") String transType,
                                                                                            @Query("page") int page,
                                                                                            @Query("size") int size);

    //count activity Pocket by PocketNo and TransDate
    @GET("/rntlcoresvc/api/rentalio-pocket-activities/countBy-PocketNoAndTransDate/{pocketNo}/{transDate}")
    Call<Integer> countByPocketNoAndTransDate(@Header("Authorization") String token,
                                              @Path("pocketNo") String pocketNo,
                                              @Path("transDate") String transDate);

    //add activity Pocket
    @POST("/rntlcoresvc/api/rentalio-pocket-activities")
    Call<PocketActivityResponse> addRentalioPocketActivity(@Header("Authorization") String token,
                                                           @Body PocketActivityRequest pocketActivityRequest);

    //update activity Pocket
    @PUT("rntlcoresvc/api/rentalio-pocket-activities")
    Call<PocketActivityResponse> updateRentalioPocketActivity(@Header("Authorization") String token,
                                                              @Body PocketActivityUpdateRequest requestBody);

    //delete activity Pocket
    @DELETE("/rntlcoresvc/api/rentalio-pocket-activities/{id}")
    Call<Void> deletePocketActivity(@Header("Authorization") String token,
                                    @Path("id") int id);

    //get country list
    @GET("/api/countries")
    Call<List<CountryResponse>> getCountryList();

    //get country byName
    @GET("/api/countries-by-countryName/{countryName}")
    Call<CountryResponse> getCountryByCountryName(@Header("Authorization") String token,
                                                  @Path("countryName") String countryName);
    //get country byCode
    @GET("/api/countries-by-countryCode/{countryCode}")
    Call<CountryResponse> getCountryByCountryCode(@Header("Authorization") String token,
                                                  @Path("countryCode") String countrCode);

    //get postal code
    @GET("/api/postal-codes/postalCode/{postalCode}")
    Call<PostalCodeRes> getByPostalCode(@Header("Authorization") String token,
                                        @Path("postalCode") String postalCode);

    /**
     * Fetches the whole bank list in one request, with no page or size parameters.
     */
    @GET("/api/banks")
    Call<List<BankResponse>> getBankList(@Header("Authorization") String token);

    /**
     * Fetches every vehicle type in one unpaged list. Use getVehicleTypeById when only one type is
     * needed.
     */
    @GET("/api/vehicle-types")
    Call<List<VehicleTypeResponse>> getVehicleTypeList(@Header("Authorization") String token);

    /**
     * The int id is written in decimal into the path. For example, 3 gives /api/vehicle-types/3.
     * Being a primitive, it can never be null.
     */
    @GET("/api/vehicle-types/{id}")
    Call<VehicleTypeResponse> getVehicleTypeById(@Header("Authorization") String token,
                                        @Path("id") int id);

    /**
     * The declared List<String> type is passed to the converter, so the response is read as a
     * plain list of strings, not as model objects.
     */
    @GET("/api/vehicle-brands-product")
    Call<List<String>> getVehicleBrandList(@Header("Authorization") String token);

    /**
     * The Boolean enable is written with toString, so true gives the final segment "true". A null
     * Boolean, like a null String in any path slot, makes Retrofit throw IllegalArgumentException
     * when the call runs. That exception comes from execute, or reaches onFailure under enqueue.
     */
    @GET("/api/vehicle-brands-name-by-product-and-enable/{brandProduct}/{enable}")
    Call<List<String>> getVehicleBrandMerkList(@Header("Authorization") String token,
                                               @Path("brandProduct") String brandProduct,
                                               @Path("enable") Boolean enable);
    /**
     * Returns one String for a brand name, read from the categoryId-by-brandName endpoint. The
     * brand name is percent-encoded, so spaces in it are safe in the path.
     */
    @GET("/api/vehicle-brands-categoryId-by-brandName/{brandName}")
    Call<String> getVehicleCategoryName(@Header("Authorization") String token,
                                        @Path("brandName") String brandName);

    /**
     * Returns a single VehicleGeneralResponse for one brand name. Use getVehicleGeneralList when
     * the caller needs every brand in a category.
     */
    @GET("/api/vehicle-brands-by-brandname/{brandName}")
    Call<VehicleGeneralResponse> getVehicleGeneral(@Header("Authorization") String token,
                                                   @Path("brandName") String brandName);

    /**
     * category goes in the query string, not the path. If it is null, Retrofit leaves the
     * parameter out entirely and requests the bare /api/vehicle-brands-by-category.
     */
    @GET("/api/vehicle-brands-by-category")
    Call<List<VehicleGeneralResponse>> getVehicleGeneralList(@Header("Authorization") String token,
                                                             @Query("category") String category);

    /**
     * Returns every vehicle category as a flat list of VehicleResponse, with no paging.
     */
    @GET("/api/vehicle-categories")
    Call<List<VehicleResponse>> getCategory(@Header("Authorization") String token);

    /**
     * The nested generic type reaches the converter intact, so the JSON object is read as a map
     * from string keys to lists of VehicleResponse. Callers iterate the map rather than a flat
     * list.
     */
    @GET("/api/vehicle-categories-group-by-type")
    Call<Map<String, List<VehicleResponse>>> getCategoryGroupByType(@Header("Authorization") String token);

    /**
     * Takes an int vehicleId in the path and returns a VehicleCategoryResponse. That is a
     * different model from the list in getCategory, though both sit under /api/vehicle-categories.
     */
    @GET("/api/vehicle-categories/{vehicleId}")
    Call<VehicleCategoryResponse> getVehicleType(@Header("Authorization") String token,
                                                 @Path("vehicleId") int vehicleId);

    //get vehicle Partner byId
    @GET("/rntlbookingsvc/api/vehicle-partners/{id}")
    Call<ModelGrgVehiclePartnerResponse> getVehiclePartner(@Header("Authorization") String token,
                                                           @Path("id") String id);

    //get vehicle Partner brandCode
    @GET("/rntlbookingsvc/api/vehicle-partners-by-brandCode/{brandCode}")
    Call<List<ModelGrgVehiclePartnerResponse>> getVehiclePartnerByBrandCode(@Header("Authorization") String token,
                                                                            @Path("brandCode") String brandCode);

    //get vehicle Partner
    @GET("/rntlbookingsvc/api/vehicle-partners-by-memberId/{memberId}")
    Call<List<ModelGrgVehiclePartnerResponse>> getGarageVehicleHomeList(@Header("Authorization") String token,
                                                                        @Path("memberId") String memberId);

    //get vehicle Partner byMemberId
    @GET("/rntlbookingsvc/api/vehicle-partners-by-memberId/{memberId}")
    Call<List<ModelGrgVehiclePartnerResponse>> getGarageVehicleHomeListLimit(@Header("Authorization") String token,
                                                                             @Path("memberId") String memberId,
                                                                             @Query("page") int page,
                                                                             @Query("size") int size);


    //get vehicle Partner plateNo
    @GET("/rntlbookingsvc/api/vehicle-partners-by-platNo/{platNo}")
    Call<ModelGrgVehiclePartnerResponse> getVehiclePartnerByPlatNo(@Header("Authorization") String token,
                                                                   @Path("platNo") String platNo);

    //get vehicle Partner by brandType
    @GET("/rntlbookingsvc/api/vehicle-partners-by-brandType/{brandType}")
    Call<List<ModelGrgVehiclePartnerResponse>> getVehicleByBrandType(@Header("Authorization") String token,
                                                                     @Path("brandType") String brandType);

    //add vehicle Partner
    @POST("/rntlbookingsvc/api/vehicle-partners")
    Call<ModelGrgVehiclePartnerResponse> addVehiclePartner(@Header("Authorization") String token,
                                                           @Body ModelGrgVehiclePartnerRequest requestBody);

    //update vehicle Partner
    @PUT("/rntlbookingsvc/api/vehicle-partners")
    Call<ModelGrgVehiclePartnerResponse> updateVehiclePartner(@Header("Authorization") String token,
                                                              @Body ModelGrgVehiclePartnerUpdateRequest requestBody);

    //delete Vehicle Partner
    @DELETE("/rntlbookingsvc/api/vehicle-partners/{id}")
    Call<Void> deleteVehiclePartnerById(@Header("Authorization") String token,
                                        @Path("id") String id);

    //delete Vehicle Partner plateNo
    @DELETE("/rntlbookingsvc/api/vehicle-partners/platNo/{platNo}")
    Call<Void> deleteVehiclePartnerByPlatNo(@Header("Authorization") String token,
                                            @Path("platNo") String platNo);

    //partner profile
    @GET("/rntlcoresvc/api/partner-profiles-by-memberid/{memberId}")
    Call<PartnerProfileResponse> getPartnerProfile(@Header("Authorization") String token,
                                                   @Path("memberId") String memberId);

    /**
     * provinceId fills the path, and page and size follow as query parameters in declaration
     * order. For example, provinceId 12, page 0 and size 10 give .../12?page=0&size=10. Because
     * all three are primitive ints, none can be omitted.
     */
    @GET("/rntlcoresvc/api/partner-profiles-by-provinceId-without-partner-unit-less/{provinceId}")
    Call<List<PartnerProfileResponse>> getAllPartnerProfilesByCity(@Header("Authorization") String token,
                                                                   @Path("provinceId") int provinceId,
                                                                   @Query("page") int page,
                                                                   @Query("size") int size);

    /**
     * The same page and size paging as above, with no filter. For example, page 1 and size 20 give
     * ?page=1&size=20.
     */
    @GET("/rntlcoresvc/api/partner-profiles")
    Call<List<PartnerProfileResponse>> getAllPartnerProfiles(@Header("Authorization") String token,
                                                             @Query("page") int page,
                                                             @Query("size") int size);

    /**
     * The response is converted into PartnerProfileRequest, the same class as the body. Callers
     * therefore read the saved profile through the request model, not through
     * PartnerProfileResponse.
     */
    @POST("/rntlcoresvc/api/partner-profiles")
    Call<PartnerProfileRequest> submitPartnerProfile(@Header("Authorization") String token,
                                                     @Body PartnerProfileRequest partnerProfileRequest);

    /**
     * Serialises the BookingRequest as the POST body through the configured converter and returns
     * the created booking as a BookingResponse.
     */
    @POST("/rntlbookingsvc/api/bookings")
    Call<BookingResponse> addBookingDirect(@Header("Authorization") String token,
                                           @Body BookingRequest requestBody);

    /**
     * PUT to the same /bookings path as addBookingDirect. It takes the BookingUpdateRequest model
     * instead of BookingRequest.
     */
    @PUT("/rntlbookingsvc/api/bookings")
    Call<BookingResponse> updateBooking(@Header("Authorization") String token,
                                        @Body BookingUpdateRequest requestBody);

    /**
     * customerId and bookingStatus are two path segments, followed by page and size queries.
     * bookingStatus is a single String, so any list of statuses must be packed into that one value
     * by the caller. That value is percent-encoded like any path value.
     */
    @GET("/rntlbookingsvc/api/bookings-by-customerId-Arr-And-bookingStatus/{customerId}/{bookingStatus}")
    Call<List<BookingResponse>> getBookingByCustomerIdArrAndOneOrAnyBookingStatusLimit(@Header("Authorization") String token,
                                                                                       @Path("customerId") String customerId,
                                                                                       @Path("bookingStatus") String bookingStatus,
                                                                                       @Query("page") int page,
                                                                                       @Query("size") int size);

    /**
     * Like the customer query above, with an extra year segment after bookingStatus. year is a
     * String and goes into the path unchanged apart from encoding.
     */
    @GET("/rntlbookingsvc/api/bookings-by-customerId-Arr-And-bookingStatus-And-year/{customerId}/{bookingStatus}/{year}")
    Call<List<BookingResponse>> getBookingByCustomerIdArrAndOneOrAnyBookingStatusYearLimit(@Header("Authorization") String token,
                                                                                           @Path("customerId") String customerId,
                                                                                           @Path("bookingStatus") String bookingStatus,
                                                                                           @Path("year") String year,
                                                                                           @Query("page") int page,
                                                                                           @Query("size") int size);

    @GET("/rntlbookingsvc/api/bookings-by-partnerId-Arr-And-bookingStatus-And-year/{partnerId}/{bookingStatus}/{year}")
    Call<List<BookingResponse>> getBookingByPartnerIdArrAndOneOrAnyBookingStatus(@Header("Authorization") String token,
                                                                                 @Path("partnerId") String partnerId,
                                                                                 @Path("bookingStatus") String bookingStatus);

    /**
     * The partner-side counterpart of the paged customer booking query. It takes partnerId and
     * bookingStatus as path segments and page and size as queries.
     */
    @GET("/rntlbookingsvc/api/bookings-by-partnerId-Arr-And-bookingStatus/{partnerId}/{bookingStatus}")
    Call<List<BookingResponse>> getBookingByPartnerIdArrAndOneOrAnyBookingStatusLimit(@Header("Authorization") String token,
                                                                                      @Path("partnerId") String partnerId,
                                                                                      @Path("bookingStatus") String bookingStatus,
                                                                                      @Query("page") int page,
                                                                                      @Query("size") int size);

    /**
     * Partner bookings filtered by status and year, paged. The three path values fill their slots
     * by name in the order the template gives: partnerId, bookingStatus, year.
     */
    @GET("/rntlbookingsvc/api/bookings-by-partnerId-Arr-And-bookingStatus-And-year/{partnerId}/{bookingStatus}/{year}")
    Call<List<BookingResponse>> getBookingByPartnerIdArrAndOneOrAnyBookingStatusYearLimit(@Header("Authorization") String token,
                                                                                          @Path("partnerId") String partnerId,
                                                                                          @Path("bookingStatus") String bookingStatus,
                                                                                          @Path("year") String year,
                                                                                          @Query("page") int page,
                                                                                          @Query("size") int size);

    /**
     * Fetches exactly one booking by its bookingNo, as a single BookingResponse rather than a
     * list.
     */
    @GET("/rntlbookingsvc/api/bookings-by-bookingNo/{bookingNo}")
    Call<BookingResponse> getBookingsByBookingNo(@Header("Authorization") String token,
                                                 @Path("bookingNo") String bookingNo);

    /**
     * Returns every booking for the customer in one unpaged list. Use the Limit variants when the
     * result may be large.
     */
    @GET("/rntlbookingsvc/api/bookings-by-customerId-Arr/{customerId}")
    Call<List<BookingResponse>> getBookingByCustomerIdArr(@Header("Authorization") String token,
                                                          @Path("customerId") String customerId);

    /**
     * Unpaged list of all bookings for a partner. It is the partner counterpart of
     * getBookingByCustomerIdArr.
     */
    @GET("/rntlbookingsvc/api/bookings-by-partnerId-Arr/{partnerId}")
    Call<List<BookingResponse>> getAllBookingByPartnerId(@Header("Authorization") String token,
                                                         @Path("partnerId") String partnerId);

    /**
     * Returns BookingResponse items for one plate number. The plate is percent-encoded into the
     * last path segment.
     */
    @GET("/rntlbookingsvc/api/bookings-date-by-platNo/{platNo}")
    Call<List<BookingResponse>> getAllBookingDateByPlatNo(@Header("Authorization") String token,
                                                          @Path("platNo") String platNo);

    /**
     * Three path values fill the template by name. For example, assignPartnerCounter 2, partnerId
     * "P01" and year "Y" produce .../2/P01/Y. assignPartnerCounter is a primitive int, so it is
     * always present.
     */
    @GET("/rntlbookingsvc/api/bookings-by-assignPartnerCounter-partnerId-And-year/{assignPartnerCounter}/{partnerId}/{year}")
    Call<List<BookingResponse>> getBookingByAssignPartnerCounterAndPartnerId(@Header("Authorization") String token,
                                                                             @Path("assignPartnerCounter") int assignPartnerCounter,
                                                                             @Path("partnerId") String partnerId,
                                                                             @Path("year") String year);

    /**
     * Pages through promotions with page and size. Both are primitive ints, so both are always
     * sent.
     */
    @GET("/api/promotions")
    Call<List<PromotionHome>> getAllPromotionLimit(@Header("Authorization") String token,
                                             @Query("page") int page,
                                             @Query("size") int size);

    /**
     * Looks up one promotion code by its string value in the path. It returns a single
     * PromoCodeResponse.
     */
    @GET("/rntlcoresvc/api/promotion-codes/promoCode/{promoCode}")
    Call<PromoCodeResponse> getOneByPromoCode(@Header("Authorization") String token,
                                              @Path("promoCode") String promoCode);

    /**
     * Pages through events with the same page and size query pair as the promotion and explore
     * lists.
     */
    @GET("/api/events")
    Call<List<EventHome>> getAllEventLimit(@Header("Authorization") String token,
                                           @Query("page") int page,
                                           @Query("size") int size);

    /**
     * id is a boxed Integer, so unlike the int ids elsewhere it can be null. A null id makes the
     * call fail when it runs, with IllegalArgumentException.
     */
    @GET("/api/events/{id}")
    Call<EventHome> getEventByEventId(@Header("Authorization") String token,
                                      @Path("id") Integer id);

    /**
     * Pages through explore items with page and size queries, in that order.
     */
    @GET("/api/explores")
    Call<List<ExploreHome>> getAllExploreLimit(@Header("Authorization") String token,
                                       @Query("page") int page,
                                       @Query("size") int size);

    /**
     * Lists every additional item for one partner, with no paging.
     */
    @GET("/rntlbookingsvc/api/additionals-By-PartnerId/{partnerId}")
    Call<List<ModelGarageAdditionalItemResponse>> getAllAdditionalsByPartnerId(@Header("Authorization") String token,
                                                                               @Path("partnerId") String partnerId);

    /**
     * The body type is ModelGarageAdditionalItemResponse, the model the GET calls return. An item
     * read from getAllAdditionalsByPartnerId can be edited and sent back directly.
     */
    @PUT("/rntlbookingsvc/api/additionals")
    Call<ModelGarageAdditionalItemResponse> updateAdditionalItem(@Header("Authorization") String token,
                                                                 @Body ModelGarageAdditionalItemResponse modelGarageAdditionalItemResponse);

    /**
     * GET on the same /compliments path that addGarageVehicleComplimentItem posts to. This side
     * reads a list of ModelGarageComplimentResponse, while the POST returns the
     * ModelGrgVehicleDetailComplimentResponse model.
     */
    @GET("/rntlbookingsvc/api/compliments")
    Call<List<ModelGarageComplimentResponse>> getComplimentList(@Header("Authorization") String token);

    /**
     * Posts a compliment entry and returns it as ModelGrgVehicleDetailComplimentResponse. That is
     * the same model that getGarageVehicleComplimentItem lists per plate.
     */
    @POST("/rntlbookingsvc/api/compliments")
    Call<ModelGrgVehicleDetailComplimentResponse> addGarageVehicleComplimentItem(@Header("Authorization") String token,
                                                                                 @Body ModelGrgVehicleDetailComplimentRequest modelGrgVehicleDetailComplimentRequest);

    /**
     * Lists the compliment entries attached to one plate number. They come back in the same model
     * that addGarageVehicleComplimentItem returns.
     */
    @GET("/rntlbookingsvc/api/compliments-by-platno/{platNo}")
    Call<List<ModelGrgVehicleDetailComplimentResponse>> getGarageVehicleComplimentItem(@Header("Authorization") String token,
                                                                                       @Path("platNo") String platNo);

    //delete garage Compliment
    @DELETE("/rntlbookingsvc/api/compliments/{id}")
    Call<Void> deleteVehicleCompliment(@Header("Authorization") String token,
                                       @Path("id") String id);


    //add additional item garage
    @POST("/rntlbookingsvc/api/additionals")
    Call<ModelGarageAdditionalItemResponse> addGarageVehicleAdditionalItem(@Header("Authorization") String token,
                                                                           @Body ModelGarageAdditionalItemRequest modelGarageAdditionalItemRequest);

    //get additional item garage byId
    @GET("/rntlbookingsvc/api/additionals/{id}")
    Call<ModelGarageAdditionalItemResponse> getVehicleAdditionalById(@Header("Authorization") String token,
                                                                     @Path("id") String id);
    /**
     * Maps exactly the same GET and path as getVehicleAdditionalById, so both methods produce
     * identical requests and results.
     */
    @GET("/rntlbookingsvc/api/additionals/{id}")
    Call<ModelGarageAdditionalItemResponse> getAdditionalById(@Header("Authorization") String token,
                                                                     @Path("id") String id);

    /**
     * Call<Void> means no response body is converted. Callers judge success only from the Response
     * status, through isSuccessful().
     */
    @DELETE("/rntlbookingsvc/api/additionals/{id}")
    Call<Void> deleteVehicleAdditionalById(@Header("Authorization") String token,
                                           @Path("id") String id);

    /**
     * Posts a ReviewRequest and returns the created review as a ReviewResponse.
     */
    @POST("/rntlbookingsvc/api/reviews")
    Call<ReviewResponse> addReviewBooking(@Header("Authorization") String token,
                                          @Body ReviewRequest modelReviewRequest);

    /**
     * reviewInitial is a String segment and typeId an int segment. The result is one
     * ReviewResponse, not a list.
     */
    @GET("/rntlbookingsvc/api/reviews-by-reviewInitial-and-typeId/{reviewInitial}/{typeId}")
    Call<ReviewResponse> getReviewByReviewInitialAndTypeId(@Header("Authorization") String token,
                                                           @Path("reviewInitial") String reviewInitial,
                                                           @Path("typeId") int typeId);


    /**
     * Same path as getAllReviewByUserIdAndTypeIdLimit but with no page or size queries. It asks
     * for the whole list in one request.
     */
    @GET("/rntlbookingsvc/api/reviews-by-userId-and-typeId/{userId}/{typeId}")
    Call<List<ReviewResponse>> getAllReviewByUserIdAndTypeId(@Header("Authorization") String token,
                                                             @Path("userId") String userId,
                                                             @Path("typeId") int typeId);

    /**
     * Paged form of the user review query. It appends page and size after the userId and typeId
     * segments.
     */
    @GET("/rntlbookingsvc/api/reviews-by-userId-and-typeId/{userId}/{typeId}")
    Call<List<ReviewResponse>> getAllReviewByUserIdAndTypeIdLimit(@Header("Authorization") String token,
                                                                  @Path("userId") String userId,
                                                                  @Path("typeId") int typeId,
                                                                  @Query("page") int page,
                                                                  @Query("size") int size);

    /**
     * Creates a bookmark from a PartnerSaveRequest and returns it as a PartnerSaveResponse. Keep
     * the returned object if it will be deleted later through deleteBookmarkByMemberId.
     */
    @POST("/rntlbookingsvc/api/bookmarks")
    Call<PartnerSaveResponse> createBookmark(@Header("Authorization") String token,
                                             @Body PartnerSaveRequest partnerSaveRequest);

    /**
     * The path slot is named id, and whatever string is passed fills /bookmarks/{id}. The response
     * body is discarded as Void.
     */
    @DELETE("/rntlbookingsvc/api/bookmarks/{id}")
    Call<Void> deleteBookmarkByMemberId(@Header("Authorization") String token,
                                        @Path("id") String id);

    /**
     * Lists bookmarks by memberId, under a /memberId/ segment of the same /bookmarks resource that
     * create and delete use.
     */
    @GET("/rntlbookingsvc/api/bookmarks/memberId/{memberId}")
    Call<List<PartnerSaveResponse>> getBookmarkByMemberId(@Header("Authorization") String token,
                                                          @Path("memberId") String memberId);

    /**
     * Posts one disabled-date entry for a vehicle and returns the stored DisableDateResponse.
     */
    @POST("/rntlbookingsvc/api/disable-date-vehicles")
    Call<DisableDateResponse> createDisableDateVehicle(@Header("Authorization") String token,
                                                       @Body DisableDateRequest disableDateRequest);

    /**
     * Deletes one disabled-date entry by its string id. Only the HTTP status reports the outcome.
     */
    @DELETE("/rntlbookingsvc/api/disable-date-vehicles/{id}")
    Call<Void> deleteDisableDateVehicle(@Header("Authorization") String token,
                                        @Path("id") String id);

    /**
     * Lists the disabled-date entries for one plate number. The plate is percent-encoded into the
     * path.
     */
    @GET("/rntlbookingsvc/api/disable-date-vehicles-by-platNo/{platNo}")
    Call<List<DisableDateResponse>> getAllDisableDateVehiclesByPlatNo(@Header("Authorization") String token,
                                                                      @Path("platNo") String platNo);

    /**
     * Sends the search criteria as a POST body rather than as query parameters, and returns a
     * single BookingSearchResponse.
     */
    @POST("/rntlbookingsvc/api/bookingvehicles")
    Call<BookingSearchResponse> bookingGeneral(@Header("Authorization") String token,
                                               @Body BookingSearchRequest bookingSearchRequest);

    //get city byEnable
    @GET("/api/cities/enable/{enable}")
    Call<List<CityPartnerGarage>> getAllCityByEnable(@Header("Authorization") String token,
                                                     @Path("enable") Boolean enable);

    //get all vehicles partner by cityId and vehicleTypeId
    @GET("/rntlbookingsvc/api/vehicle-partners-by-cityId-vehicleTypeId/{cityId}/{vehicleTypeId}")
    Call<List<ModelGrgVehiclePartnerResponse>> getAllByCityIdAndVehicleType(@Header("Authorization") String token,
                                                                            @Path("cityId") Integer cityId,
                                                                            @Path("vehicleTypeId") Integer vehicleTypeId);

    //get today's AdminFee
    @GET("/api/rentalio-profiles-today")
    Call<AdminFeeResponse> getAdminFee(@Header("Authorization") String token);

    //delete payment Arap
    @DELETE("/rntlpaymentsvc/api/araps/transId/{transId}")
    Call<Void> deletePaymentArap(@Header("Authorization") String token,
                                 @Path("transId") String transId);

    //delete payment Doku
    @DELETE("/rntlpaymentsvc/api/dokus/linkId/{linkId}")
    Call<Void> deletePaymentDoku(@Header("Authorization") String token,
                                 @Path("linkId") String linkId);

    //delete payment
    @DELETE("/rntlpaymentsvc/api/payments/linkId/{linkId}")
    Call<Void> deletePayment(@Header("Authorization") String token,
                             @Path("linkId") String linkId);

    @POST("/rntlpaymentsvc/api/payment")
    Call<String> getWallet(@Header("Authorization") String token,
                           @Query("AMOUNT") double amount,
                           @Query("BASKET") String basket,
                           @Query("BOOKINGNO") String bookingno,
                           @Query("CURRENCY") int currency,
                           @Query("MEMBERID") String memberId,
                           @Query("PAYMENTCHANNEL") String paymentchannel,
                           @Query("PURCHASEAMOUNT") double purchaseamount,
                           @Query("PURCHASECURRENCY") int purchasecurrency);

    /**
     * Same query layout as getWallet, with POCKETNO added between PAYMENTCHANNEL and
     * PURCHASEAMOUNT. The values are formatted the same way: doubles through Double.toString, ints
     * in decimal, and null Strings omitted.
     */
    @POST("/rntlpaymentsvc/api/payment-ByRentalioPocket")
    Call<String> postWalletByRentalioPocket(@Header("Authorization") String token,
                                            @Query("AMOUNT") double amount,
                                            @Query("BASKET") String basket,
                                            @Query("BOOKINGNO") String bookingno,
                                            @Query("CURRENCY") int currency,
                                            @Query("MEMBERID") String memberId,
                                            @Query("PAYMENTCHANNEL") String paymentchannel,
                                            @Query("POCKETNO") String pocketNo,
                                            @Query("PURCHASEAMOUNT") double purchaseamount,
                                            @Query("PURCHASECURRENCY") int purchasecurrency);

    /**
     * Same parameter set as postWalletByRentalioPocket but without BOOKINGNO. The query therefore
     * runs AMOUNT, BASKET, CURRENCY, MEMBERID, PAYMENTCHANNEL, POCKETNO, PURCHASEAMOUNT,
     * PURCHASECURRENCY, again with an empty POST body.
     */
    @POST("/rntlpaymentsvc/api/payment-Topup")
    Call<String> postPaymentTopUp(@Header("Authorization") String token,
                                  @Query("AMOUNT") double amount,
                                  @Query("BASKET") String basket,
                                  @Query("CURRENCY") int currency,
                                  @Query("MEMBERID") String memberId,
                                  @Query("PAYMENTCHANNEL") String paymentchannel,
                                  @Query("POCKETNO") String pocketNo,
                                  @Query("PURCHASEAMOUNT") double purchaseamount,
                                  @Query("PURCHASECURRENCY") int purchasecurrency);

}
