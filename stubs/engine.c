/*
 * Stand-in for the maker's native recognition engine (libAndroidIDCard, libProcessImageAndroid),
 * which can't be had here. It holds only the natives that the project calls:
 * - InitIDCard is the licence check and always refuses: no key, setting, date or input passes it.
 * - The signal calls need the state that a successful init sets up, so they answer "not
 *   initialized".
 * - CutProcessor.ProcessImage copies the image file from inImage to outImage.
 * libMLClassifier and libImageAndroidProcessor are built empty.
 */
#include <jni.h>
#include <stdio.h>

#define ERR_NOT_AUTHORIZED -10001
#define ERR_NOT_INITIALIZED -10002
#define ERR_READ_IMAGE -1
#define ERR_WRITE_IMAGE -2

JNIEXPORT jint JNICALL Java_kernal_idcard_android_IDCardAPI_InitIDCard(JNIEnv *env, jobject self,
        jstring filesDirRootPath, jint cardType, jstring strAuthFilePath, jobject tm, jobject df)
{
    return ERR_NOT_AUTHORIZED;
}

JNIEXPORT jint JNICALL Java_kernal_idcard_android_IDCardAPI_GetAcquireSignalType(JNIEnv *env,
        jobject self, jbyteArray data, jint width, jint height)
{
    return ERR_NOT_INITIALIZED;
}

JNIEXPORT jint JNICALL Java_kernal_idcard_android_IDCardAPI_GetAcquireMRZSignal(JNIEnv *env,
        jobject self, jbyteArray data, jint width, jint height, jintArray arrXY)
{
    return ERR_NOT_INITIALIZED;
}

JNIEXPORT jint JNICALL Java_com_kernal_imageprocessor_CutProcessor_ProcessImage(JNIEnv *env,
        jobject self, jstring inImage, jstring outImage)
{
    const char *inPath = (*env)->GetStringUTFChars(env, inImage, NULL);
    const char *outPath = (*env)->GetStringUTFChars(env, outImage, NULL);
    int result = 0;
    FILE *in = fopen(inPath, "rb");
    FILE *out = in ? fopen(outPath, "wb") : NULL;
    if (!in) {
        result = ERR_READ_IMAGE;
    } else if (!out) {
        result = ERR_WRITE_IMAGE;
    } else {
        char buf[8192];
        size_t n;
        while ((n = fread(buf, 1, sizeof buf, in)) > 0) {
            if (fwrite(buf, 1, n, out) != n) {
                result = ERR_WRITE_IMAGE;
                break;
            }
        }
    }
    if (out) fclose(out);
    if (in) fclose(in);
    (*env)->ReleaseStringUTFChars(env, inImage, inPath);
    (*env)->ReleaseStringUTFChars(env, outImage, outPath);
    return result;
}
