// Stand-in for the vendor's native pitch detector (the sinewavetest library's CepDetect, whose .so
// is an Android build that does not load here). It finds the sung pitch of one block of samples by
// normalised autocorrelation and measures the block's level, both on the 0..126 note scale.
package com.pelmezo.sinewavetest;

public class CepDetect {

    private static final CepDetect INSTANCE = new CepDetect();

    public static CepDetect getInstance() {
        return INSTANCE;
    }

    /**
     * pcm holds samples in [-1, 1]; maxFreq is the highest pitch looked for, in Hz. out[0] gets the
     * MIDI note of the pitch found (0 when the block has none), level[0] the block's level in dB
     * above -126 dB full scale (0 for silence).
     */
    public void getInd(float[] pcm, int maxFreq, int[] out, int[] level, int sampleRate) {
        int n = pcm.length;
        double energy = 0;
        for (float v : pcm) {
            energy += v * v;
        }
        double rms = Math.sqrt(energy / n);
        level[0] = rms <= 0 ? 0 : (int) Math.max(0, Math.min(126, Math.round(126 + 20 * Math.log10(rms))));
        out[0] = 0;
        if (level[0] == 0) {
            return;
        }
        int minLag = Math.max(2, sampleRate / Math.max(1, maxFreq));
        int maxLag = n * 3 / 4;
        double[] r = new double[maxLag + 2];
        double best = 0;
        for (int lag = minLag; lag <= maxLag + 1; lag++) {
            double sum = 0, e1 = 0, e2 = 0;
            for (int i = 0; i + lag < n; i++) {
                sum += pcm[i] * pcm[i + lag];
                e1 += pcm[i] * pcm[i];
                e2 += pcm[i + lag] * pcm[i + lag];
            }
            r[lag] = (e1 > 0 && e2 > 0) ? sum / Math.sqrt(e1 * e2) : 0;
            best = Math.max(best, r[lag]);
        }
        // The shortest lag whose peak comes near the best one is the period, not one of its multiples.
        int bestLag = -1;
        for (int lag = minLag + 1; lag <= maxLag && best > 0.5; lag++) {
            if (r[lag] >= 0.9 * best && r[lag] >= r[lag - 1] && r[lag] >= r[lag + 1]) {
                bestLag = lag;
                break;
            }
        }
        if (bestLag > 0) {
            double freq = (double) sampleRate / bestLag;
            out[0] = (int) Math.max(0, Math.min(126, Math.round(69 + 12 * Math.log(freq / 440.0) / Math.log(2))));
        }
    }
}
