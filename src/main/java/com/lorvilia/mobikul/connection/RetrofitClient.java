package com.lorvilia.mobikul.connection;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.helper.MobikulApplication;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the Retrofit instances of the shop API and of the LinkedIn people API.
 * The shop base URL is the string resource base_url; the system property mobikul.baseUrl, when
 * set, replaces it (runs and tests point it at the stand-in server on 127.0.0.1).
 */
public class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "mobikul.baseUrl";
    /**
     * The LinkedIn people API is served under this path of the shop base URL unless the system
     * property mobikul.linkedInBaseUrl gives a whole base URL.
     */
    public static final String LINKEDIN_BASE_URL_PROPERTY = "mobikul.linkedInBaseUrl";
    /**
     * Appended to the shop base URL, which already ends with a slash, so this path must not start
     * with one.
     */
    private static final String LINKEDIN_PEOPLE_PATH = "v1/people/";

    /**
     * One OkHttpClient serves every Retrofit instance, so rebuilding after a URL change keeps the
     * same client.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();
    private static Retrofit mainRetrofit;
    private static Retrofit linkedInRetrofit;

    /**
     * The same shop API as getMainRetrofit().
     */
    public static Retrofit getClient() {
        return getMainRetrofit();
    }

    /**
     * Gson for the Call endpoints and the RxJava2 adapter for getSearchSuggestions. The instance
     * is rebuilt when the base URL setting changes.
     */
    public static synchronized Retrofit getMainRetrofit() {
        // The base URL is read on every call, so a changed property takes effect on the next
        // request.
        String baseUrl = getBaseUrl();
        // getBaseUrl always ends with a slash, so an unchanged setting compares equal and the
        // instance is reused.
        if (mainRetrofit == null || !mainRetrofit.baseUrl().toString().equals(baseUrl)) {
            mainRetrofit = build(baseUrl);
        }
        return mainRetrofit;
    }

    /**
     * Synchronized like getMainRetrofit, so the cached instance is never rebuilt twice at once.
     */
    public static synchronized Retrofit getLinkedInPeopleRetrofit() {
        String baseUrl = System.getProperty(LINKEDIN_BASE_URL_PROPERTY);
        if (baseUrl == null || baseUrl.isEmpty()) {
            // For example, a shop base ending in api/ gives a people base ending in
            // api/v1/people/.
            baseUrl = getBaseUrl() + LINKEDIN_PEOPLE_PATH;
        }
        // A whole URL from the property is used as given, with no slash added, so it must end with
        // one itself or Retrofit's builder rejects it.
        if (linkedInRetrofit == null || !linkedInRetrofit.baseUrl().toString().equals(baseUrl)) {
            linkedInRetrofit = build(baseUrl);
        }
        return linkedInRetrofit;
    }

    public static String getBaseUrl() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null || baseUrl.isEmpty()) {
            // Outside the running app no instance exists, so without the property the call fails
            // here with a clear message.
            if (MobikulApplication.getInstance() == null) {
                throw new IllegalStateException("No base URL: set " + BASE_URL_PROPERTY + " or run in MobikulApplication");
            }
            baseUrl = MobikulApplication.getInstance().getString(R.string.base_url);
        }
        // Paths in ApiInterface are relative, so the base must end with a slash.
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
