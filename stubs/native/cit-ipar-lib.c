/*
 * Stand-in for cit-ipar-lib: the native phoneme analysis behind com.drametro.misc.PhonemeAnalysis
 * (the real library is not available here).
 *
 * Works on 20 ms frames of 16-bit little-endian mono PCM (160 samples at 8000 Hz):
 * - info[1]: frame volume in percent (RMS from -60 dBFS = 0 to 0 dBFS = 100);
 * - utterances are found by energy against a tracked noise floor: one starts after 3 loud frames
 *   and ends after 10 quiet ones;
 * - during an utterance every 3 frames give one spectral column (info[0] = 1, power[0..12] =
 *   levels of 13 log-spaced bands, lowest band first, as Constants.colorMap rows 0 quiet (dark
 *   blue) .. 63 loud (dark red)); 50 columns cover the longest utterance allowed (3 s);
 * - the return value is 0 while listening, a score 1..10 when an utterance ends (from its voiced
 *   duration, the steadiness of its energy and of its spectrum) and -1 when it runs past 3 s.
 * The whole state, with the utterance's frames, lives in the caller's int[] handle (about 2100 of
 * its 5720 ints). The output and scratch arrays are unused.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <string.h>

#ifndef M_PI
#define M_PI 3.14159265358979323846
#endif

#define IPAR_MAGIC 0x49504152
#define BANDS 13
#define MAX_FRAME 1024          /* longest frame taken, in samples */
#define FRAMES_PER_COLUMN 3     /* 60 ms per column */
#define ONSET_FRAMES 3          /* loud frames that start an utterance (= the first column) */
#define END_QUIET_FRAMES 10     /* quiet frames that end one */
#define MAX_UTTER_FRAMES 150    /* 3 s = 50 columns; longer is a red code */
#define START_MIN_DB (-50.0f)   /* a frame is never loud below this, whatever the floor */
#define START_ABOVE_FLOOR 12.0f /* loud: this far above the noise floor */
#define HOLD_BELOW_START 6.0f   /* inside an utterance frames may drop this far and stay loud */
#define LEVEL_MIN_DB (-75.0f)   /* band level mapped to colour row 0 */
#define LEVEL_MAX_DB (-15.0f)   /* band level mapped to colour row 63 */

typedef struct {
    int32_t magic, phoneme, sampleRate;
    int32_t inUtter, waitQuiet, loudRun, quietRun, utterFrames, colFrames;
    float floorDb;
    float colAcc[BANDS];            /* summed band power of the pending column's frames */
    float frameDb[MAX_UTTER_FRAMES];        /* per frame of the utterance: energy (dB) */
    float frameBand[MAX_UTTER_FRAMES][BANDS]; /* and band levels (dB, not below LEVEL_MIN_DB) */
} IparState;

#define STATE_INTS ((int) ((sizeof(IparState) + 3) / 4))

static float clampf(float v, float lo, float hi) {
    return v < lo ? lo : (v > hi ? hi : v);
}

static float to_db(float power) {
    return 10.0f * log10f(power + 1e-10f);
}

int ipar_open(IparState *st, int phoneme, int sampleRate) {
    if (sampleRate < 4000 || sampleRate > 96000) return -1;
    memset(st, 0, sizeof(*st));
    st->magic = IPAR_MAGIC;
    st->phoneme = phoneme;
    st->sampleRate = sampleRate;
    st->floorDb = -60.0f;
    return 0;
}

/* Band powers of one frame, 1.0 = a full-scale sine. Bands are log-spaced from 100 Hz to
 * 7 kHz, or to 0.45 of the sample rate when that is lower (3.6 kHz at 8000 Hz). */
static void band_powers(const float *x, int n, int sampleRate, float *out) {
    float lo = 100.0f, hi = fminf(7000.0f, 0.45f * sampleRate);
    float ratio = powf(hi / lo, 1.0f / BANDS);
    float df = (float) sampleRate / n;  /* DFT bin spacing */
    float norm = (n / 4.0f) * 32768.0f; /* Hann peak of a full-scale sine */
    for (int b = 0; b < BANDS; b++) {
        float f0 = lo * powf(ratio, b), f1 = f0 * ratio;
        int points = (int) lroundf((f1 - f0) / df);
        if (points < 1) points = 1;
        float sum = 0.0f;
        for (int j = 0; j < points; j++) {  /* Goertzel at evenly spaced points in the band */
            float w = 2.0f * (float) M_PI * (f0 + (j + 0.5f) * (f1 - f0) / points) / sampleRate;
            float c = 2.0f * cosf(w), s1 = 0.0f, s2 = 0.0f;
            for (int i = 0; i < n; i++) {
                float s0 = x[i] + c * s1 - s2;
                s2 = s1;
                s1 = s0;
            }
            sum += (s1 * s1 + s2 * s2 - c * s1 * s2) / (norm * norm);
        }
        /* Scaled to a sum over bins; 1.5 is the Hann window's noise bandwidth in bins. */
        out[b] = sum * ((f1 - f0) / (points * df)) / 1.5f;
    }
}

static void emit_column(IparState *st, int info[2], short power[BANDS]) {
    for (int b = 0; b < BANDS; b++) {
        float db = to_db(st->colAcc[b] / st->colFrames);
        float level = (db - LEVEL_MIN_DB) * 63.0f / (LEVEL_MAX_DB - LEVEL_MIN_DB);
        power[b] = (short) lroundf(clampf(level, 0.0f, 63.0f));
        st->colAcc[b] = 0.0f;
    }
    st->colFrames = 0;
    info[0] = 1;
}

/* Score 1..10 of a finished utterance, from its frames within 15 dB of its loudest one:
 * 1 + 9 * duration factor * mean of the steadiness of their energy (spread of their dB) and of
 * their spectrum (spread of each band's level). Duration is best from 10 to 50 frames
 * (0.2..1 s) and falls off for shorter and longer ones. */
static int score_utterance(const IparState *st) {
    int n = st->utterFrames, v = 0;
    float peak = -200.0f, sum = 0.0f, sum2 = 0.0f, spread = 0.0f;
    for (int i = 0; i < n; i++) peak = fmaxf(peak, st->frameDb[i]);
    for (int i = 0; i < n; i++) {
        if (st->frameDb[i] < peak - 15.0f) continue;
        v++;
        sum += st->frameDb[i];
        sum2 += st->frameDb[i] * st->frameDb[i];
    }
    float mean = sum / v;
    float sd = sqrtf(fmaxf(sum2 / v - mean * mean, 0.0f));
    for (int b = 0; b < BANDS; b++) {
        float bs = 0.0f, bs2 = 0.0f;
        for (int i = 0; i < n; i++) {
            if (st->frameDb[i] < peak - 15.0f) continue;
            bs += st->frameBand[i][b];
            bs2 += st->frameBand[i][b] * st->frameBand[i][b];
        }
        float m = bs / v;
        spread += sqrtf(fmaxf(bs2 / v - m * m, 0.0f));
    }
    spread /= BANDS;
    float dur = v < 10 ? (v / 10.0f) * (v / 10.0f)
            : (v <= 50 ? 1.0f : (float) (MAX_UTTER_FRAMES - v) / (MAX_UTTER_FRAMES - 50));
    float steady = clampf((8.0f - sd) / 6.0f, 0.0f, 1.0f);
    float spectral = clampf((12.0f - spread) / 9.0f, 0.0f, 1.0f);
    int score = 1 + (int) lroundf(9.0f * clampf(dur, 0.0f, 1.0f) * (steady + spectral) / 2.0f);
    return score < 1 ? 1 : (score > 10 ? 10 : score);
}

/* Adds the frame to the utterance's record and to the pending column. */
static void add_frame(IparState *st, float db, const float *bp) {
    int i = st->utterFrames++;
    st->frameDb[i] = db;
    for (int b = 0; b < BANDS; b++) {
        st->frameBand[i][b] = fmaxf(to_db(bp[b]), LEVEL_MIN_DB);
        st->colAcc[b] += bp[b];
    }
    st->colFrames++;
}

static void end_utterance(IparState *st) {
    st->inUtter = 0;
    st->loudRun = 0;
    st->quietRun = 0;
    st->utterFrames = 0;
    st->colFrames = 0;
    memset(st->colAcc, 0, sizeof(st->colAcc));
}

/* One frame of n samples. Returns 0, a score 1..10 or -1 as described at the top. */
int ipar_process(IparState *st, const short *pcm, int n, int info[2], short power[BANDS]) {
    float x[MAX_FRAME], bp[BANDS], mean = 0.0f, energy = 0.0f;
    info[0] = 0;
    info[1] = 0;
    if (st->magic != IPAR_MAGIC || n <= 0) return 0;
    if (n > MAX_FRAME) n = MAX_FRAME;
    for (int i = 0; i < n; i++) mean += pcm[i];
    mean /= n;
    for (int i = 0; i < n; i++) {
        float s = pcm[i] - mean;
        energy += s * s;
        x[i] = s * (0.5f - 0.5f * cosf(2.0f * (float) M_PI * i / n));
    }
    float db = to_db(energy / n / (32768.0f * 32768.0f));
    info[1] = (int) lroundf(clampf((db + 60.0f) * 100.0f / 60.0f, 0.0f, 100.0f));
    band_powers(x, n, st->sampleRate, bp);

    float start = fmaxf(START_MIN_DB, st->floorDb + START_ABOVE_FLOOR);
    if (!st->inUtter) {
        if (db < start) {
            /* quiet: follow the noise floor, down at once, up slowly */
            st->floorDb = db < st->floorDb ? fmaxf(db, -90.0f) : st->floorDb + 0.05f * (db - st->floorDb);
            st->loudRun = 0;
            if (st->waitQuiet && ++st->quietRun >= END_QUIET_FRAMES) {
                st->waitQuiet = 0;
                st->quietRun = 0;
            }
            return 0;
        }
        st->quietRun = 0;
        if (st->waitQuiet) return 0;  /* after a red code the sound must stop first */
        if (st->loudRun == 0) end_utterance(st); /* a possible start: record from here */
        st->loudRun++;
        add_frame(st, db, bp);
        if (st->loudRun >= ONSET_FRAMES) {
            st->inUtter = 1;
            emit_column(st, info, power);
        }
        return 0;
    }

    if (st->utterFrames >= MAX_UTTER_FRAMES) {
        end_utterance(st);
        st->waitQuiet = 1;
        return -1;
    }
    st->quietRun = db >= start - HOLD_BELOW_START ? 0 : st->quietRun + 1;
    add_frame(st, db, bp);
    if (st->colFrames >= FRAMES_PER_COLUMN) emit_column(st, info, power);
    if (st->quietRun >= END_QUIET_FRAMES) {
        if (st->colFrames > 0) emit_column(st, info, power);
        int score = score_utterance(st);
        end_utterance(st);
        return score;
    }
    return 0;
}

/* ---- JNI ---- */

/* 1 when built with NEON, else 0. */
JNIEXPORT jint JNICALL Java_com_drametro_misc_PhonemeAnalysis_checkForNEON(JNIEnv *env, jobject thiz) {
#ifdef __ARM_NEON
    return 1;
#else
    return 0;
#endif
}

JNIEXPORT jint JNICALL Java_com_drametro_misc_PhonemeAnalysis_openIPAR(JNIEnv *env, jclass cls,
        jintArray handle, jint phoneme, jint sampleRate, jbyteArray scratch) {
    IparState st;
    if (handle == NULL || (*env)->GetArrayLength(env, handle) < STATE_INTS) return -1;
    if (ipar_open(&st, phoneme, sampleRate) < 0) return -1;
    (*env)->SetIntArrayRegion(env, handle, 0, STATE_INTS, (const jint *) &st);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_drametro_misc_PhonemeAnalysis_processIPAR(JNIEnv *env, jclass cls,
        jintArray handle, jbyteArray data, jint offset, jint length, jbyteArray output,
        jintArray info, jshortArray power) {
    IparState st;
    jbyte bytes[MAX_FRAME * 2];
    short pcm[MAX_FRAME];
    int inf[2] = {0, 0};
    short pw[BANDS];
    if (handle == NULL || data == NULL || info == NULL || power == NULL
            || (*env)->GetArrayLength(env, handle) < STATE_INTS
            || (*env)->GetArrayLength(env, info) < 2 || (*env)->GetArrayLength(env, power) < BANDS) {
        return 0;
    }
    /* length counts samples; keep to the bytes the array holds from offset */
    int avail = ((*env)->GetArrayLength(env, data) - offset) / 2;
    int n = offset < 0 ? 0 : (length < avail ? length : avail);
    if (n > MAX_FRAME) n = MAX_FRAME;
    if (n > 0) (*env)->GetByteArrayRegion(env, data, offset, n * 2, bytes);
    for (int i = 0; i < n; i++) {
        pcm[i] = (short) ((bytes[2 * i] & 0xff) + bytes[2 * i + 1] * 256);
    }
    (*env)->GetIntArrayRegion(env, handle, 0, STATE_INTS, (jint *) &st);
    int result = ipar_process(&st, pcm, n, inf, pw);
    (*env)->SetIntArrayRegion(env, handle, 0, STATE_INTS, (const jint *) &st);
    (*env)->SetIntArrayRegion(env, info, 0, 2, (const jint *) inf);
    if (inf[0] == 1) (*env)->SetShortArrayRegion(env, power, 0, BANDS, pw);
    return result;
}
