package com.bratator.zkongesl.updateVersion;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit interface of the APK download.
 */
public class DownLoadService {

    /**
     * Retrofit can only create interfaces, so the outer class serves only as a namespace for this
     * one.
     */
    public interface IFileLoad {
        /**
         * Fetches fileName relative to the Retrofit base URL. Streaming keeps the body on the wire
         * until FileCallback writes it, so progress follows the file as it is saved.
         */
        @Streaming
        @GET
        Call<ResponseBody> loadFile(@Url String fileName);
    }
}
