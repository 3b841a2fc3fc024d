/*
 * Fetches search suggestions for a typed query from the search-product endpoint and flattens the
 * reply into one list. Matches come grouped in products, category, brand and childcategory arrays
 * under data. They are appended in that order, each tagged with a one-letter type; only products
 * carry a price, and the rest use "0". The request is blocking network I/O on the calling thread.
 */
package in.dorsavel.utility;

import android.util.Log;

import in.dorsavel.models.SuggestGetSet;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsonParseSuggestion {


    public List<SuggestGetSet> getParseJsonWCF(String sName) {
        List<SuggestGetSet> ListData = new ArrayList<>();
        try {
            // Only spaces are percent-encoded, so "red shoe" becomes "red%20shoe"; every other
            // character goes into the path as typed.
            String temp = sName.replace(" ", "%20");

            URL urlCall = new URL(Apis.BASEURL.concat(Apis.API) + "search-product/" + temp);
            Log.d("searchURL", String.valueOf(urlCall));
            URLConnection uc = urlCall.openConnection();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(uc.getInputStream()));

            // Only the first line of the body is parsed, so the server's JSON has to arrive on a
            // single line.
            String inputLine = in.readLine();
            final JSONObject jsonResponse = new JSONObject(inputLine);
            Log.e("jsonResponse ", jsonResponse + "");
            // Any other success value leaves the list empty without reading data.
            if (jsonResponse.getString("success").equals("true")) {
                if (jsonResponse.getJSONObject("data").getJSONArray("products").length() > 0) {
                    for (int i = 0; i < jsonResponse.getJSONObject("data").getJSONArray("products").length(); i++) {
                        JSONObject r = jsonResponse.getJSONObject("data").getJSONArray("products").getJSONObject(i);
                        ListData.add(new SuggestGetSet(r.getString("id"), r.getString("name"), r.getString("mrp"), "P"));
                    }
                }
                // Each of the four arrays and each field read must be present. A missing one
                // throws JSONException, and the catch then returns only what earlier groups added;
                // for example, products alone if category is absent.
                if (jsonResponse.getJSONObject("data").getJSONArray("category").length() > 0) {
                    for (int i = 0; i < jsonResponse.getJSONObject("data").getJSONArray("category").length(); i++) {
                        JSONObject r = jsonResponse.getJSONObject("data").getJSONArray("category").getJSONObject(i);
                        ListData.add(new SuggestGetSet(r.getString("id"), r.getString("name"), "0", "C"));
                    }
                }
                if (jsonResponse.getJSONObject("data").getJSONArray("brand").length() > 0) {
                    for (int i = 0; i < jsonResponse.getJSONObject("data").getJSONArray("brand").length(); i++) {
                        JSONObject r = jsonResponse.getJSONObject("data").getJSONArray("brand").getJSONObject(i);
                        ListData.add(new SuggestGetSet(r.getString("id"), r.getString("name"), "0", "B"));
                    }
                }
                if (jsonResponse.getJSONObject("data").getJSONArray("childcategory").length() > 0) {
                    for (int i = 0; i < jsonResponse.getJSONObject("data").getJSONArray("childcategory").length(); i++) {
                        JSONObject r = jsonResponse.getJSONObject("data").getJSONArray("childcategory").getJSONObject(i);
                        ListData.add(new SuggestGetSet(r.getString("id"), r.getString("name"), "0", "S"));
                    }
                }
            }


        } catch (Exception e) {
            // Network, parse and missing-field errors are printed and swallowed, so the caller
            // gets a possibly empty or partial list rather than an exception.
            e.printStackTrace();
        }
        return ListData;
    }
}
