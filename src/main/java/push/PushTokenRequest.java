/*
 * Describes the device for push registration: token, OS type and version, language and country.
 * toPayload flattens it into string parameters. equals compares all five fields, so two requests
 * built from the same device state are equal.
 */
package push;

import runtime.KotlinIntrinsics;

import request.RequestPayload;

public final class PushTokenRequest implements PushRequestPayload {
    /**
     * May be null; toPayload then leaves out the key instead of sending a value.
     */
    public final String pushToken;
    public final String osType;
    public final int osVersion;
    public final String languageCode;
    public final String countryCode;

    public PushTokenRequest(String str, String str2, int i, String str3, String str4) {
        this.pushToken = str;
        this.osType = str2;
        this.osVersion = i;
        this.languageCode = str3;
        this.countryCode = str4;
    }

    @Override // push.PushRequestPayload
    public final RequestPayload toPayload() {
        RequestPayload payload = new RequestPayload(1);
        String str = this.pushToken;
        // With a null token the pushToken key is absent, not present and empty.
        if (str != null) {
            payload.params.put("pushToken", str);
        }
        payload.params.put("osType", this.osType);
        // Concatenation turns the SDK level into text, for example 34 becomes "34".
        payload.params.put("osVersion", "" + this.osVersion);
        payload.params.put("languageCode", this.languageCode);
        payload.params.put("countryCode", this.countryCode);
        return payload;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PushTokenRequest)) {
            return false;
        }
        PushTokenRequest pushTokenRequest = (PushTokenRequest) obj;
        // All five fields must match: the strings through areEqual and osVersion through ==. Any
        // other type, or null, is unequal.
        return KotlinIntrinsics.areEqual(pushTokenRequest.countryCode, this.countryCode) && KotlinIntrinsics.areEqual(pushTokenRequest.languageCode, this.languageCode) && KotlinIntrinsics.areEqual(pushTokenRequest.osType, this.osType) && KotlinIntrinsics.areEqual(pushTokenRequest.pushToken, this.pushToken) && pushTokenRequest.osVersion == this.osVersion;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Example: "pushToken: null, os: android, osVersion: 34, languageCode: en, countryCode:
        // NONE" when no token is set.
        return "pushToken: " + this.pushToken + ", os: " + this.osType + ", osVersion: " + this.osVersion + ", languageCode: " + this.languageCode + ", countryCode: " + this.countryCode;
    }
}
