/*
 * Renders a name plus a string-keyed map as JSON, copying the map's entries into a nested
 * "properties" object.
 */
package renraTra;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import fExoANu_smashball.StringDecoder;

import org.json.JSONObject;

public class MapItem extends EventItem {
	Map<String, Object> values = null;
	String name;
	public MapItem(String name, Map<String, Object> values) {
		this.name = name;
		this.values = values;
	}
	@Override
	public JSONObject toJSONObject(){
		JSONObject object = new JSONObject();
		try {
			object.put("name", name);
			// A null map leaves out "properties", while an empty map yields an empty "properties"
			// object.
			if(values != null){
				JSONObject subObject = new JSONObject();
				Iterator<Entry<String, Object>> it = values.entrySet().iterator();
				while(it.hasNext()){
					Entry<String, Object> entry = it.next();
					// Each entry is put on its own, so a failing entry is logged and skipped while
					// the others are still copied.
					try{
						subObject.put(entry.getKey(), entry.getValue());
					}catch(Exception e){
						e.printStackTrace();
					}
				}
				object.put("properties", subObject);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}
}
