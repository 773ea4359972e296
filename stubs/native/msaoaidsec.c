/*
 * Stand-in for libmsaoaidsec.so, the native part of the MSA OAID SDK (device advertising id) that
 * App.onCreate loads with System.loadLibrary("msaoaidsec"). The real one can't be had or run here:
 * this one only lets the load succeed. It registers no native method, so no OAID comes from it.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
