/*
 * Collects plain text together with a list of sections, each recording which spans cover which
 * stretch of that text. Spans are only attached when build() copies the text into a
 * SpannableStringBuilder and applies every section to it. Each section's start is fixed at append
 * time from the text length so far. For example, append("ab") then append("cd", bold) records bold
 * at 2, covering [2, 4).
 */
package com.quadatia.Utils;

import android.text.ParcelableSpan;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

public class SpanBuilder {
    private StringBuilder stringBuilder = new StringBuilder();
    private List<SpanSection> spanSections = new ArrayList<>();

    /**
     * One styled stretch: the text's length together with startIndex gives the range that each of
     * its spans covers.
     */
    private static class SpanSection {
        private final String text;
        private final ParcelableSpan[] spans;
        private final int startIndex;

        private SpanSection(String text, int startIndex, ParcelableSpan... spans) {
            this.spans = spans;
            this.text = text;
            this.startIndex = startIndex;
        }

        private void apply(SpannableStringBuilder spannableStringBuilder) {
            if (spannableStringBuilder == null) {
                return;
            }
            for (ParcelableSpan span : spans) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the range
                // from taking on the span.
                spannableStringBuilder.setSpan(span, startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public SpanBuilder append(SpanBuilder spanBuilder) {
        if (spanBuilder != null) {
            // The copied sections start where the other builder's text lands in this one.
            int offset = stringBuilder.length();
            for (SpanSection section : spanBuilder.spanSections) {
                // The copies hold the same span objects, and a span object sits at only one range
                // of a Spannable, so appending one builder twice leaves its spans on the later
                // copy.
                spanSections.add(new SpanSection(section.text, offset + section.startIndex, section.spans));
            }
            stringBuilder.append(spanBuilder.stringBuilder);
        }
        return this;
    }

    public SpanBuilder append(String string, ParcelableSpan... spans) {
        // Without spans no section is recorded, but the text is still appended below, so later
        // starts stay correct.
        if (spans != null && spans.length > 0) {
            // The start is read before the append on the next line, so it is where this string
            // will begin.
            spanSections.add(new SpanSection(string, toString().length(), spans));
        }
        stringBuilder.append(string);
        return this;
    }

    public SpannableStringBuilder build() {
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder(stringBuilder.toString());
        for (SpanSection span : spanSections) {
            span.apply(spannableStringBuilder);
        }
        return spannableStringBuilder;
    }

    @Override
    public String toString() {
        return stringBuilder.toString();
    }
}
