/* Stand-in for the app's native library "native-lib": the LCM service's addresses under the
 * LCM_SERVER environment variable (default http://localhost:8080). */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static jstring address(JNIEnv *env, const char *path) {
    const char *server = getenv("LCM_SERVER");
    char url[512];
    snprintf(url, sizeof url, "%s%s", server ? server : "http://localhost:8080", path);
    return (*env)->NewStringUTF(env, url);
}

JNIEXPORT jstring JNICALL Java_com_talsarex_gcfcalculator_lcm_LCMResultActivity_GET_1LCM_1U_1F_1N_1L(JNIEnv *env, jclass c) {
    return address(env, "/lcm");
}

JNIEXPORT jstring JNICALL Java_com_talsarex_gcfcalculator_lcm_LCMActivity_GET_1LCM_1FEEDBACK_1F_1N_1L(JNIEnv *env, jclass c) {
    return address(env, "/feedback");
}
