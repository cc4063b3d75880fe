/* Stand-in for the native libraries videoparse and wordcheck (not to be had here); the build
 * makes both from this file. Each hands out its server's domain and its token or app key from
 * the settings VIDEOPARSE_DOMAIN, VIDEOPARSE_TOKEN, WORDCHECK_DOMAIN and WORDCHECK_APPKEY
 * (environment), nothing else. */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL Java_com_brinorix_videoparse_VideoParse_domainFromJNI(JNIEnv *env, jobject self) {
    return setting(env, "VIDEOPARSE_DOMAIN");
}

JNIEXPORT jstring JNICALL Java_com_brinorix_videoparse_VideoParse_tokenFromJNI(JNIEnv *env, jobject self) {
    return setting(env, "VIDEOPARSE_TOKEN");
}

JNIEXPORT jstring JNICALL Java_com_brinorix_wordcheck_WordCheck_domainFromJNI(JNIEnv *env, jobject self) {
    return setting(env, "WORDCHECK_DOMAIN");
}

JNIEXPORT jstring JNICALL Java_com_brinorix_wordcheck_WordCheck_appKeyFromJNI(JNIEnv *env, jobject self) {
    return setting(env, "WORDCHECK_APPKEY");
}
