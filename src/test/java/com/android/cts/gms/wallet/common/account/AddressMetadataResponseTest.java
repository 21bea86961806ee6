package com.android.cts.gms.wallet.common.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * The address data's answer as the form reads it: a region's data without id and key gets them
 * from the path it was asked for, its region, required fields and field order read from it; an
 * answer that is not JSON is a parse error.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressMetadataResponseTest {
    /**
     * Runs only the request's parsing step on a hand-built response. No network is used and both
     * listeners do nothing.
     */
    private static Response parse(String path, String body) {
        AddressMetadataRetrievalRequest request = new AddressMetadataRetrievalRequest(
                RuntimeEnvironment.getApplication(), path, response -> { }, error -> { });
        return request.parseNetworkResponse(new NetworkResponse(
                body.getBytes(StandardCharsets.UTF_8),
                Collections.singletonMap("Content-Type", "application/json; charset=utf-8")));
    }

    @Test
    public void regionDataGetsItsIdAndKeyAndReadsAsTheFormNeeds() throws Exception {
        // Each Java "\\\\" becomes "\\" in the JSON text and "\" in the parsed value, so the zip
        // pattern reads (\d{5})(?:[ \-](\d{4}))?.
        Response response = parse("data/US",
                "{\"fmt\":\"%N%n%O%n%A%n%C, %S %Z\",\"require\":\"ACSZ\",\"zipex\":\"95014,22162-1010\","
                        + "\"zip\":\"(\\\\d{5})(?:[ \\\\-](\\\\d{4}))?\",\"sub_keys\":\"AL~AK\"}");
        JSONObject json = (JSONObject) response.result;

        // The body carried neither id nor key: id is the asked path and key its last segment.
        assertEquals("data/US", json.getString("id"));
        assertEquals("US", json.getString("key"));
        assertEquals(691, AddressHintsHelper.getCountryId(json));
        assertEquals("NO12CSZ", new String(AddressHintsHelper.toFieldChars(AddressHintsHelper.getString(json, "fmt"))));
        // A street line counts as required because "require" holds A. N is absent from it.
        assertTrue(AddressHintsHelper.isFieldRequired('1', json));
        assertTrue(!AddressHintsHelper.isFieldRequired('N', json));
        assertTrue(AddressHintsHelper.isNumericPostal(json));
        assertTrue(AddressHintsHelper.getPostalPattern(json).matcher("22162-1010").matches());
        // "AL~AK" splits on the tilde into two keys.
        assertEquals(2, AddressHintsHelper.getStringArray(json, "sub_keys").length);
    }

    @Test
    public void answerThatIsNotJsonIsAParseError() {
        // "<html>" is not JSON, so there is no result, only a Volley ParseError.
        Response response = parse("data", "<html>");
        assertNull(response.result);
        assertTrue(response.error instanceof com.android.volley.ParseError);
    }
}
