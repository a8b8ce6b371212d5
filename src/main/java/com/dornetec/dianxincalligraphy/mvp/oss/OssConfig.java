package com.dornetec.dianxincalligraphy.mvp.oss;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;

/**
 * Credentials of the OSS bucket: requests are signed on the device with the app's access key.
 */
public class OssConfig {
    static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    /**
     * Each call makes a new provider. It holds no state.
     */
    public static OSSCredentialProvider newCustomSignerCredentialProvider() {
        return new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // Every request is signed here, on the device, from the key id, the secret and the
                // content to sign.
                return OSSUtils.sign(ACCESS_KEY_ID, ACCESS_KEY_SECRET, content);
            }
        };
    }
}
