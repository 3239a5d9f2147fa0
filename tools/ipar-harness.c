/*
 * Runs the analysis stand-in (stubs/native/cit-ipar-lib.c) on raw 8000 Hz 16-bit little-endian
 * mono PCM from stdin, 160-sample frames as PhonemeAnalysis feeds it, and prints the first scored
 * utterance: line 1 its 50x13 picture (650 ints, built as PhonemeAnalysis builds it: (50 - n) / 2
 * empty columns of 64, the n columns, then 64s to 650), line 2 its energy (volume in percent of
 * each 20 ms frame from the utterance's start to its end). The score goes to stderr.
 * Usage: ipar-harness [phonemeIndex] < speech.raw
 */
#include <stdio.h>
#include <stdlib.h>
#include "../stubs/native/cit-ipar-lib.c"

#define FRAME 160

int main(int argc, char **argv) {
    static IparState st;
    static unsigned char buf[8000 * 2 * 30];
    int cols[50][BANDS], vol[1600], ncol = 0, nframe = 0, first = -1, info[2];
    short power[BANDS], pcm[FRAME];
    size_t len = fread(buf, 1, sizeof(buf), stdin);
    if (ipar_open(&st, argc > 1 ? atoi(argv[1]) : 0, 8000) < 0) return 2;
    /* the input, then 1 s of silence so an utterance still running ends */
    for (size_t pos = 0; pos < len + 8000 * 2 && nframe < 1600; pos += FRAME * 2) {
        for (int i = 0; i < FRAME; i++) {
            size_t k = pos + 2 * i;
            pcm[i] = k + 1 < len ? (short) (buf[k] | (buf[k + 1] << 8)) : 0;
        }
        int sc = ipar_process(&st, pcm, FRAME, info, power);
        vol[nframe] = info[1];
        if (info[0] == 1 && ncol < 50) {
            if (ncol == 0) first = nframe - (ONSET_FRAMES - 1);
            for (int b = 0; b < BANDS; b++) cols[ncol][b] = power[b];
            ncol++;
        }
        nframe++;
        if (sc < 0) {
            fprintf(stderr, "utterance too long\n");
            return 1;
        }
        if (sc > 0) {
            int n = 0;
            for (int c = 0; c < 50; c++) {
                int d = c - (50 - ncol) / 2;
                for (int b = 0; b < BANDS; b++)
                    printf(n++ ? ",%d" : "%d", d >= 0 && d < ncol ? cols[d][b] : 64);
            }
            printf("\n");
            for (int f = first; f < nframe; f++) printf(f > first ? ",%d" : "%d", vol[f]);
            printf("\n");
            fprintf(stderr, "score %d, %d columns\n", sc, ncol);
            return 0;
        }
    }
    fprintf(stderr, "no utterance found\n");
    return 1;
}
