/*
 * Produces lowercase hex MD5 digests. orderSign uses one to sign a PayParams by joining its fields
 * with a key, and the key depends on whether the debug config is on.
 */
package com.branerex.tlad;

import com.q1.sdk.common.config.CommonConfig;
import com.q1.sdk.pay.server.data.PayParams;

import java.security.MessageDigest;
import java.util.Locale;

public class Utils {
    public static final String TAG = "Q1SDK";

    /**
     * Hashes the UTF-8 bytes. Any exception, including a null origin, is caught, so the result is
     * then an empty string.
     */
    public static String getMd5(String origin) {
        String resultString = "";
        try {
            byte[] enbytes = origin.getBytes("utf-8");
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(enbytes);//update处理
            byte[] digest = md.digest();//把它变成md5
            resultString = bytesToHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString.toLowerCase(Locale.getDefault());
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            // Adding 256 turns a signed byte into 0..255, so -1 becomes 255 and gives "ff". Values
            // below 16 get a leading zero, so 10 gives "0a" and each byte always yields two
            // characters.
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString().toUpperCase(Locale.getDefault());
    }

    public static String orderSign(PayParams params) {
        String key;
        if (CommonConfig.isDebug()) {
            key = "YOUR_DEBUG_PAY_SIGN_KEY";
        } else {
            key = "YOUR_PAY_SIGN_KEY";
        }
        // Fields are joined in this fixed order with no separators, and a null field contributes
        // the text "null".
        return getMd5(params.orderItem + params.orderNo + params.money + params.userId + params.currencyType + key);
    }
}
