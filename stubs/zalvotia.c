/* Stand-in for the native library of ZalvotiaUtils, whose real cipher and checks are not at hand. */
#define _GNU_SOURCE
#include <jni.h>
#include <ctype.h>
#include <string.h>

#define FN(type, name, ...) JNIEXPORT type JNICALL \
    Java_zalvotia_net_cn_aicareutils_ZalvotiaUtils_##name(JNIEnv *env, jclass c, __VA_ARGS__)
#define LEN(j) (*env)->GetArrayLength(env, j)
#define BYTES(j) (*env)->GetByteArrayElements(env, j, NULL)
#define FREE(j, b) (*env)->ReleaseByteArrayElements(env, j, b, JNI_ABORT)
#define STR(j) (*env)->GetStringUTFChars(env, j, NULL)
#define REL(j, s) (*env)->ReleaseStringUTFChars(env, j, s)
static const char KEY[] = "Zq7#kP2x!mV9@bT4";

static jbyteArray shift(JNIEnv *env, jbyteArray data, jboolean on, int sign) {
    if (!on) return data;
    jsize n = LEN(data);
    jbyte *b = BYTES(data);
    jbyteArray out = (*env)->NewByteArray(env, n);
    for (jsize i = 0; i < n; i++) b[i] += sign * KEY[i % 16];
    (*env)->SetByteArrayRegion(env, out, 0, n, b);
    FREE(data, b);
    return out;
}
FN(jbyteArray, encrypt, jbyteArray data, jboolean on) { return shift(env, data, on, 1); }
FN(jbyteArray, decrypt, jbyteArray data, jboolean on) { return shift(env, data, on, -1); }

FN(jboolean, compareBytes, jbyteArray des, jbyteArray source) {
    jbyte *a = BYTES(des), *b = BYTES(source);
    jboolean same = LEN(des) == LEN(source) && !memcmp(a, b, LEN(des));
    FREE(des, a);
    FREE(source, b);
    return same;
}

FN(jboolean, compareVersion, jstring oldVersion, jstring foutVersion) {
    const char *o = STR(oldVersion), *f = STR(foutVersion);
    jboolean later = strverscmp(f, o) > 0;
    REL(oldVersion, o);
    REL(foutVersion, f);
    return later;
}

FN(jboolean, isVersionOk, jstring version) {
    const char *s = STR(version);
    jboolean ok = *s && strspn(s, "0123456789.") == strlen(s);
    REL(version, s);
    return ok;
}

FN(jboolean, compareAddress, jstring foutAddress) {
    const char *s = STR(foutAddress);
    jboolean ok = strlen(s) == 17;
    for (int i = 0; ok && i < 17; i++) ok = i % 3 == 2 ? s[i] == ':' : isxdigit((unsigned char) s[i]) != 0;
    REL(foutAddress, s);
    return ok;
}

FN(jboolean, checkAppKey, jstring json, jstring randStr, jstring volCode) { return JNI_FALSE; }
