/*
 * Stand-in for libcpuinfo-libs.so, the native part of the sysinfo SDK
 * (com.ralterix.android.sysinfo.CpuDataNativeProvider) that App.onCreate loads with
 * System.loadLibrary("cpuinfo-libs"). The real one can't be had here: this one only lets the load
 * succeed. The stand-in CpuDataNativeProvider reads the CPU name in Java, so no native method is
 * registered here.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
