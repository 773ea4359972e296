/*
 * Gson type token that captures List<ImageItem> for generic (de)serialization.
 */
package app.transfer2;

import app.transfer.data.ImageItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TransferListToken extends TypeToken<List<? extends ImageItem>> { }
