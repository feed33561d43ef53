package zalvotia.net.cn.aicareutils;

import android.support.v4.util.ArraySet;

import java.security.SecureRandom;
import java.util.Set;

/**
 * @Description 算法或工具类
 */

public class ZalvotiaUtils {

    static {
        System.loadLibrary("zalvotia");
    }

    private static final byte[] ZALVOTIA_FLAG = new byte[]{(byte) 0xAD, (byte) 0x01};

    public static native byte[] encrypt(byte[] data, boolean isEncrypt);

    public static native byte[] decrypt(byte[] data, boolean isDecrypt);

    public static native boolean compareAddress(String foutAddress);

    public static native boolean compareVersion(String oldVersion, String foutVersion);

    public static native boolean isVersionOk(String version);



    public static native boolean compareBytes(byte[] des,byte[] source);


    /**
     * Returns 18 bytes: the two fixed ZALVOTIA_FLAG bytes first, then 16 bytes from SecureRandom, so
     * every call gives a new array.
     */
    public static byte[] initRandomByteArr() {
        byte[] randBytes = new byte[18];
        randBytes[0] = ZALVOTIA_FLAG[0];
        randBytes[1] = ZALVOTIA_FLAG[1];
        SecureRandom random = new SecureRandom();
        for (int i = 2; i < randBytes.length; i++) {
            randBytes[i] = (byte) random.nextInt(256);
        }
        return randBytes;
    }



    public static native boolean checkAppKey(String json, String randStr,String volCode);

    /**
     * 解析十六进制字符串中的 did 集合：
     * 第 1 位为单个 did 的数量，第 2 位为 did 区间的数量，
     * 随后每个 did 占 4 位，每个区间占 8 位（起始 4 位 + 结束 4 位，包含两端）。
     *
     * @param secret 十六进制字符串
     * @return did 集合，secret 为空时返回空集合
     */
    public static Set<Integer> getDid(final String secret) {
        // The set drops duplicates from overlapping ranges or repeated single dids.
        Set<Integer> all = new ArraySet<>();
        // An empty or null secret gives an empty set; a secret shorter than its counts claim
        // throws StringIndexOutOfBoundsException instead.
        if (secret == null || secret.isEmpty())
            return all;

        int didNum = Integer.parseInt(secret.substring(0, 1), 16);
        int didBetweenNum = Integer.parseInt(secret.substring(1, 2), 16);
        // Offsets count hex characters: two count digits, then 4 per single did, then 8 per range.
        // Example: "11" + "000A" + "00100012" yields {10, 16, 17, 18}.
        String didStr = secret.substring(2, 2 + didNum * 4);
        String didBetweenStr = secret.substring(2 + didNum * 4, 2 + didNum * 4 + didBetweenNum * 8);

        for (int i = 0; i < didNum; i++) {
            String didItemStr = didStr.substring(i * 4, i * 4 + 4);
            all.add(Integer.parseInt(didItemStr, 16));
        }

        for (int i = 0; i < didBetweenNum; i++) {
            String didFrom = didBetweenStr.substring(i * 8, i * 8 + 4);
            String didTo = didBetweenStr.substring(i * 8 + 4, i * 8 + 8);
            int from = Integer.parseInt(didFrom, 16);
            int to = Integer.parseInt(didTo, 16);
            // Both ends are included, and a range whose start exceeds its end adds nothing.
            for (int j = from; j <= to; j++) {
                all.add(j);
            }
        }
        return all;
    }

}
