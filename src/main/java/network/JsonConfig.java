/*
 * Single shared Gson, lenient when reading, formatting dates as year-month-day hour-minute-second.
 */
package network;

public abstract class JsonConfig {
    public static final com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
        .disableInnerClassSerialization()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .setLenient()
        .create();
}
