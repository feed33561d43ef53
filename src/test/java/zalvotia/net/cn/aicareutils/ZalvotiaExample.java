/*
 * Runs the utility calls once and prints their results: a random array, its encrypted and
 * decrypted forms, then the byte, version, address, app-key and did checks.
 */
package zalvotia.net.cn.aicareutils;

import static zalvotia.net.cn.aicareutils.ZalvotiaUtils.*;

import java.util.Arrays;

public class ZalvotiaExample {
    public static void main(String[] args) {
        // The same random array is both printed and encrypted, so the decrypted line can be
        // checked against the first.
        byte[] rand = initRandomByteArr(), sealed = encrypt(rand, true);
        System.out.println(Arrays.toString(rand) + "\n" + Arrays.toString(sealed) + "\n"
                + Arrays.toString(decrypt(sealed, true)) + "\ncompareBytes " + compareBytes(sealed, rand)
                + ", compareVersion " + compareVersion("1.9", "1.10") + ", isVersionOk " + isVersionOk("2.0")
                + ", compareAddress " + compareAddress("A4:C1:38:0B:5E:7F") + ", checkAppKey "
                + checkAppKey("{}", "rand", "1") + ", getDid " + getDid("11000A00100012"));
    }
}
