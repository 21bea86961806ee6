/*
 * Collects section settings in public fields and a feature list, then creates a
 * RegisterSectionInfo with build, turning the annotation bit set into an int array.
 */
package com.android.cts.gms.appdatasearch;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class RegisterSectionInfoBuilder {
    public boolean noIndex;
    public int weight;
    public boolean indexPrefixes;
    public String format;
    public String subsectionSeparator;
    public String schemaOrgProperty;
    private BitSet semanticLiteralAnnotations;
    private final String name;
    private final List features;

    public RegisterSectionInfoBuilder(String name) {
        this.name = name;
        // weight starts at 1, the same default the section reader uses when the field is absent.
        this.weight = 1;
        this.features = new ArrayList();
    }

    public final RegisterSectionInfoBuilder addFeature(Feature feature) {
        Feature.addTo(this.features, feature);
        return this;
    }

    public final RegisterSectionInfo build() {
        int[] annotations = null;
        // A null bit set gives a null array. Otherwise the indices of set bits are stored in
        // ascending order, so bits 2 and 5 yield [2, 5].
        if (this.semanticLiteralAnnotations != null) {
            // Collect the indices of all set bits.
            annotations = new int[this.semanticLiteralAnnotations.cardinality()];
            int index = 0;
            int nextSetBit = this.semanticLiteralAnnotations.nextSetBit(0);
            while (nextSetBit >= 0) {
                annotations[index] = nextSetBit;
                nextSetBit = this.semanticLiteralAnnotations.nextSetBit(nextSetBit + 1);
                index++;
            }
        }
        return new RegisterSectionInfo(this.name, this.format, this.noIndex, this.weight, this.indexPrefixes, this.subsectionSeparator, (Feature[]) this.features.toArray(new Feature[this.features.size()]), annotations, this.schemaOrgProperty);
    }
}
