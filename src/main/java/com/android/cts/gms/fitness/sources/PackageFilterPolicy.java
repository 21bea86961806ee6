/*
 * Decides whether a package may use one of the given authorities. A setting of "none" allows
 * everything. So does a package listed in the WEARABLE_AUTH_SKIP_CHECK_PACKAGES flag. Otherwise
 * the code loads the allowed set for this setting and package from packageSetLoader. Any authority
 * found there, as given or after FitnessNames.normalize, returns the shared ALLOW_ALL result. No
 * match, or an empty authority array, returns a new FilterResult whose third argument is true.
 */
package com.android.cts.gms.fitness.sources;

import android.content.Context;

import com.android.cts.gms.fitness.FitnessNames;
import com.android.cts.gms.fitness.config.FitnessFlags;

import java.util.Set;

final class PackageFilterPolicy extends PackageFilter {
    private static final FilterResult ALLOW_ALL = new FilterResult(null, null, false);

    private final String setting;

    private final MerchantStore packageSetLoader;

    PackageFilterPolicy(Context context, String setting, MerchantStore packageSetLoader) {
        super(context);
        this.setting = setting;
        this.packageSetLoader = packageSetLoader;
    }

    @Override
    public final FilterResult filter(String packageName, String[] authority) {
        if (setting.equals("none")) {
            return ALLOW_ALL;
        }

        // Entries are compared exactly, without trimming. With "p1,p2", package "p2" matches the
        // second entry, but "p1, p2" would hold " p2" and miss it.
        String exemptPackages = (String) FitnessFlags.WEARABLE_AUTH_SKIP_CHECK_PACKAGES.get();
        if (!exemptPackages.isEmpty()) {
            String[] exemptPackageNames = exemptPackages.split(",");
            int length = exemptPackageNames.length;
            int i = 0;
            while (i < length) {
                if (!packageName.equals(exemptPackageNames[i])) {
                    i++;
                } else {
                    return ALLOW_ALL;
                }
            }
        }

        Set<String> allowedAuthorities = packageSetLoader.getAllowedSet(setting, packageName);

        // The raw and the normalized form are each checked, so the allowed set can store either
        // one.
        for (String authorityEntry : authority) {
            if (allowedAuthorities.contains(authorityEntry) ||
                    allowedAuthorities.contains(FitnessNames.normalize(authorityEntry))) {
                return ALLOW_ALL;
            }
        }

        return new FilterResult(null, null, true);
    }
}
