/*
 * Parses JSON text or an org.json object into a given class with a new Gson each call, returning
 * null instead of throwing on empty input or any parse error.
 */
package app.util;

import org.json.JSONObject;

public class GsonUtil<E> {
	public static <T> T fromJson(String json,Class<T> entity){
		try{
			// Text that StringUtils.isNotEmpty rejects yields null before Gson is used.
			if(!StringUtils.isNotEmpty(json)){
				return null;
			}
			com.google.gson.Gson gson = new com.google.gson.Gson();
			return gson.fromJson(json, entity);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static <T> T fromJsonObject(JSONObject jsonObject, Class<T> entity){
		try{
			// A null JSONObject returns null; otherwise its toString form goes through the same
			// empty check and parse.
			if(jsonObject != null){
				String json=jsonObject.toString();
				if(!StringUtils.isNotEmpty(json)){
					return null;
				}
				com.google.gson.Gson gson = new com.google.gson.Gson();
				return gson.fromJson(json, entity);
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
}
