/*
 * createRequest returns a builder that post, setTimeoutSeconds and setRetryCount adjust.
 * observable wraps execute, which opens an HttpURLConnection, sends an empty JSON object for POST,
 * requires status 200 and parses the body with Gson into the requested class. Nothing runs until
 * the Observable is subscribed, and each subscription opens a new connection.
 */
package com.dalsaria.screensaver.sights.provider.dal.net.http;

import com.dalsaria.ralrerix.gson.GsonHelper;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Builds HTTP requests whose JSON answer is read with Gson and delivered as an Observable.
 */
public class XRequestCreator {

    public XRequest createRequest(String url) {
        return new XRequest(url);
    }

    public static class XRequest {
        private final String url;
        private String method = "GET";
        /**
         * Used for both the connect and the read timeout; the default of 10 gives 10000 ms each.
         */
        private int timeoutSeconds = 10;
        /**
         * Zero by default, so a failed request is not repeated; a value of 3 allows up to four
         * attempts.
         */
        private int retryCount;

        XRequest(String url) {
            this.url = url;
        }

        public XRequest post() {
            method = "POST";
            return this;
        }

        public XRequest setTimeoutSeconds(int timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
            return this;
        }

        public XRequest setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        /**
         * Runs the request when subscribed, retried up to the retry count; a status other than 200 is an
         * error.
         */
        public <T> Observable<T> observable(Class<T> clazz) {
            // fromCallable runs execute on the subscribing thread, and each retry resubscribes,
            // which opens a new connection. A body that Gson reads as null ends the stream with an
            // error, since fromCallable does not accept null.
            return Observable.fromCallable(() -> execute(clazz)).retry(retryCount);
        }

        private <T> T execute(Class<T> clazz) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setConnectTimeout(timeoutSeconds * 1000);
                connection.setReadTimeout(timeoutSeconds * 1000);
                connection.setRequestMethod(method);
                if ("POST".equals(method)) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream os = connection.getOutputStream()) {
                        // The POST body is always the empty object, so no parameters are sent in
                        // it.
                        os.write("{}".getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = connection.getResponseCode();
                // Any status other than 200, other 2xx codes included, becomes an IOException,
                // which retry may repeat.
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + status + " for " + url);
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    return GsonHelper.getGson().fromJson(reader, clazz);
                }
            } finally {
                // Runs on success and on failure alike, after the reader has been closed.
                connection.disconnect();
            }
        }
    }
}
