/*
 * Pairs the inherited error code with a payload and provides a Gson deserializer that fills both.
 * The deserializer turns the incoming JSON element back into text and reads its "data" and "error"
 * keys with org.json.
 */
package com.evmeto.tv.frame.net.model;

import com.evmeto.tv.frame.log.Logger;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class WrapperModel<T> extends BaseModel {
    /**
     * Holds whatever org.json returned for "data", such as a JSONObject, JSONArray, String or
     * number, not a value converted to T.
     */
    private T data;

    public T getData() {
        return data;
    }

    public static class WrapperModelDeserializer implements JsonDeserializer {

        public WrapperModel parse(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                String response = json.getAsJsonObject().toString();
                Logger.debug("WrapperModel", "response : " + response);

                WrapperModel model = new WrapperModel();
                JSONObject result = new JSONObject(response);
                // A missing "data" key, or a missing or non-numeric "error", raises JSONException,
                // which is rethrown as Gson's JsonParseException.
                model.data = result.get("data");
                model.error = result.getInt("error");
                return model;
            } catch (JSONException e) {
                throw new JsonParseException(e);
            }
        }

        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return parse(json, typeOfT, context);
        }
    }
}
