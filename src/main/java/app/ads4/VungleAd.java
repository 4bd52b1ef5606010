/*
 * Holds one ad built from a parsed object: the constructor keeps its placement_reference_id value
 * and its full string form. Each call to toVungleModel reparses that string into a new model and
 * sets its placement on it, so getAdId parses the string again on every call.
 */
package app.ads4;

import com.google.gson.f_2;
import com.google.gson.i_2;
import com.google.gson.j_2;

public final class VungleAd extends AdData {

	public final String placementId;
	public final String adJson;

	public VungleAd(i_2 ad, String[] tags) {
		this.tags = tags;
		f_2 obj = ad.t("ads").p(0);
		placementId = obj.k().s("placement_reference_id").m();
		adJson = obj.k().toString();
	}

	@Override
	public int getAdType() {
		// Constant type code that identifies this subclass.
		return 2;
	}

	@Override
	public String getAdId() {
		return toVungleModel().getId();
	}

	public com.vungle.warren.model.c_2 toVungleModel() {
		i_2 json = j_2.b(adJson).k();
		com.vungle.warren.model.c_2 advertisement =
				new com.vungle.warren.model.c_2(json);
		advertisement.P = placementId;
		advertisement.N = true;
		return advertisement;
	}

}
