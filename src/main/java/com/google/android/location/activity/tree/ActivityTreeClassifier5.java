/*
 * Maps 48 float inputs to one class label from 0 to 5 by walking a fixed binary decision tree
 * written as a single nested conditional expression. Each internal node compares one input against
 * a constant with <= and picks the left branch when the test holds. Each leaf is an integer
 * literal. The method reads only its own arguments and no fields, so it has no setup step and no
 * required order of calls. Its result depends on nothing but the 48 values passed in.
 */
package com.google.android.location.activity.tree;

/**
 * The class has no fields or constructor logic, so an instance carries no state between calls. Two
 * calls with the same 48 arguments always return the same label, and instances are
 * interchangeable. The class is final, so the tree cannot be changed by subclassing. Changing a
 * result means editing the thresholds or leaves in classify directly.
 */
public final class ActivityTreeClassifier5 extends ActivityClassifier {
    /**
     * Generated decision tree over 48 features; returns the predicted activity class index.
     */
    @Override
    public final int classify(float feature0, float feature1, float feature2, float feature3, float feature4,
            float feature5, float feature6, float feature7, float feature8, float feature9, float feature10,
            float feature11, float feature12, float feature13, float feature14, float feature15, float feature16,
            float feature17, float feature18, float feature19, float feature20, float feature21, float feature22,
            float feature23, float feature24, float feature25, float feature26, float feature27, float feature28,
            float feature29, float feature30, float feature31, float feature32, float feature33, float feature34,
            float feature35, float feature36, float feature37, float feature38, float feature39, float feature40,
            float feature41, float feature42, float feature43, float feature44, float feature45, float feature46,
            float feature47) {
        // Every path starts by testing feature22 and ends at a literal from 0 to 5. A value
        // exactly equal to a threshold takes the true branch, because the test is <=. A NaN input
        // makes every comparison false, so it always follows the else side. For example, with
        // feature22=10, feature47=0.3, feature35=1, feature38=50, feature31=-0.5, feature42=-200,
        // feature15=0.05 and feature14=0.05, each test holds. Since -200 <= -165.84058 and 0.05 <=
        // 0.078512, the result is 4. Raising feature14 to 0.1 gives 1. One input can be tested
        // again further down a path, which narrows its interval, as feature42 does in this
        // example.
        return feature22 <= 75.6144F
                ? feature47 <= 0.316129F
                ? feature35 <= 1.85668F
                ? feature38 <= 117.90214F
                ? feature31 <= -0.18667F
                ? feature42 <= -19.66003F
                ? feature15 <= 0.087591F
                ? feature42 <= -165.84058F ? feature14 <= 0.078512F ? 4 : 1
                : feature11 <= 0.699316F
                ? feature13 <= 0.024625F ? feature32 <= -0.015121F ? 2 : feature1 <= 0.774514F ? 3 : 4
                : feature8 <= 0.030769F
                ? feature0 <= 0.302448F
                ? feature26 <= 0.197161F
                ? feature5 <= 0.071197F
                ? feature9 <= 0.458599F ? feature22 <= 1.77392F ? feature1 <= 0.89051F ? 4 : 1 : 2
                : feature23 <= 0.378567F ? 1
                : feature13 <= 0.042404F ? feature0 <= 0.215373F ? 0 : 4
                : feature23 <= 2.394748F
                ? feature11 <= 0.681409F ? feature43 <= -0.406765F ? feature23 <= 0.730315F ? feature31 <= -0.384359F ? 5 : 4 : 5 : 4 : 0 : 0
                : feature45 <= 0.753988F ? feature42 <= -121.97403F ? 4 : feature0 <= 0.235838F ? 0 : 2 : feature0 <= 0.140604F ? 3 : 1 : 2
                : feature10 <= 0.670678F ? 3 : 5 : 3
                : feature35 <= 1.816784F
                ? feature9 <= 0.586751F ? feature19 <= 0.031915F ? feature14 <= 0.060403F ? 5 : feature1 <= 0.975364F ? 1 : 5 : 1 : 1 : 2 : 0
                : feature25 <= 2.960834F
                ? feature32 <= -0.080829F
                ? feature17 <= 0.031532F
                ? feature39 <= 140.11765F
                ? feature47 <= 0.307692F
                ? feature26 <= 0.109524F
                ? feature24 <= 0.597225F ? 1
                : feature31 <= -0.837259F ? 1
                : feature7 <= 0.040956F ? feature32 <= -0.113784F ? 5 : feature15 <= 0.046154F ? feature4 <= 0.312479F ? 5 : 1 : 5 : 1
                : feature18 <= 0.040541F ? 0 : 1 : feature9 <= 0.481013F ? 1 : 4 : 1 : feature10 <= 0.719208F ? 0 : 2
                : feature5 <= 0.057269F
                ? feature40 <= 1.970208F ? feature43 <= -0.040566F ? 0 : 1
                : feature42 <= 140.65088F
                ? feature23 <= 0.629852F ? feature5 <= 0.04F ? 4 : 1
                : feature4 <= 0.630687F ? feature38 <= 20.506609F ? 5 : 4 : feature42 <= -11.469827F ? 5 : feature15 <= 0.069079F ? 1 : 5
                : feature21 <= 0.019084F ? feature9 <= 0.462025F ? 4 : 1 : 4
                : feature24 <= 1.589098F
                ? feature19 <= 0.07047F
                ? feature34 <= 0.375365F
                ? feature7 <= 0.02682F ? 1 : feature25 <= 0.721982F ? 1 : feature41 <= 28.295904F ? feature6 <= 0.044643F ? 1 : 0 : 4
                : feature43 <= 0.947875F
                ? feature42 <= -9.029707F ? feature8 <= 0.02589F ? 1 : 5 : feature44 <= -0.801057F ? feature22 <= 1.712153F ? 1 : 0 : 1
                : feature23 <= 0.839684F ? 1 : 5 : feature17 <= 0.035211F ? 1 : 4
                : feature43 <= 0.90637F ? feature28 <= 0.470405F ? 4 : feature42 <= 120.120384F ? 1 : 2 : 5
                : feature5 <= 0.103321F
                ? feature46 <= 0.278146F ? feature31 <= -0.47793F ? 5 : 1
                : feature31 <= -0.695253F ? feature26 <= 0.099369F ? 5 : 0
                : feature42 <= 163.1591F
                ? feature25 <= 4.964592F
                ? feature43 <= 0.738854F
                ? feature29 <= -2.426164F ? 1
                : feature35 <= 0.737493F ? feature6 <= 0.043189F ? 4 : 1 : feature12 <= 0.12822F ? 1 : feature16 <= 0.027668F ? 1 : 0
                : feature28 <= 0.565217F ? feature10 <= 0.617763F ? 0 : 1 : 2 : 0 : feature16 <= 0.02649F ? 1 : 2 : 4
                : feature17 <= 0.04023F
                ? feature39 <= 90.84832F
                ? feature0 <= 0.068641F
                ? feature18 <= 0.027523F ? feature6 <= 0.036437F ? 1 : 4
                : feature30 <= -0.356529F
                ? feature22 <= 0.610374F ? 4
                : feature23 <= 0.721005F ? 0 : feature25 <= 3.835552F ? feature6 <= 0.041534F ? 0 : feature15 <= 0.062731F ? 4 : 0 : 0
                : feature45 <= 0.769555F
                ? feature5 <= 0.047059F ? 4
                : feature13 <= 0.006482F ? feature1 <= 0.476471F ? 0 : 4
                : feature45 <= 0.22893F ? feature14 <= 0.085809F ? feature7 <= 0.035714F ? 2 : 0 : 1 : 2
                : feature33 <= 0.015105F ? feature8 <= 0.016234F ? 1 : 2
                : feature18 <= 0.072727F ? feature35 <= 0.219568F ? feature47 <= 0.295302F ? 4 : 0 : 0 : 4
                : feature19 <= 0.047059F
                ? feature5 <= 0.054745F
                ? feature9 <= 0.591772F
                ? feature14 <= 0.088136F ? feature47 <= 0.309677F ? 4 : feature0 <= 0.115661F ? 4 : feature0 <= 0.181567F ? 2 : 5 : 0 : 0
                : feature7 <= 0.041667F
                ? feature16 <= 0.03937F ? feature7 <= 0.015873F ? 4 : feature24 <= 1.355505F ? 1 : 2 : feature9 <= 0.553125F ? 4 : 1
                : feature9 <= 0.535032F ? 4 : 0
                : feature45 <= 0.832699F ? feature38 <= 0.001338F ? 0 : feature26 <= 0.173981F ? feature30 <= -0.089747F ? 4 : 0 : 0
                : feature2 <= 0.219245F ? 4 : feature0 <= 0.20996F ? feature0 <= 0.148973F ? 0 : 4 : 0
                : feature0 <= 0.047481F ? feature47 <= 0.269504F ? 5 : feature32 <= 0.018917F ? 4 : 0
                : feature13 <= 0.030366F ? feature26 <= 0.003145F ? 1 : 4
                : feature32 <= 0.01167F ? feature43 <= 0.377463F ? 1 : feature1 <= 0.914334F ? 5 : 1 : feature14 <= 0.065972F ? 4 : 1
                : feature31 <= -0.15415F ? 4 : feature7 <= 0.045662F ? 0 : feature13 <= 0.007108F ? 0 : 4
                : feature23 <= 6.291178F
                ? feature39 <= -99.45446F ? 2 : feature40 <= 2.162987F ? 1 : feature13 <= 0.046882F ? feature0 <= 0.084007F ? 0 : 2 : 0 : 5
                : feature19 <= 0.068027F
                ? feature0 <= 0.171893F
                ? feature27 <= 4.833046F
                ? feature24 <= 1.299466F ? feature28 <= 0.398119F ? 2 : feature25 <= 1.88974F ? 1 : feature5 <= 0.057554F ? 5 : 1
                : feature32 <= -0.769571F ? 2
                : feature18 <= 0.054422F
                ? feature2 <= 0.568014F ? feature9 <= 0.514196F ? 2 : feature0 <= 0.158228F ? 3 : 0
                : feature37 <= 12.735266F ? feature23 <= 2.000614F ? 5 : 2
                : feature42 <= 33.82724F
                ? feature19 <= 0.019672F ? 5
                : feature10 <= 0.909341F
                ? feature11 <= 0.719008F
                ? feature33 <= 0.304447F
                ? feature23 <= 0.848321F ? 3
                : feature35 <= 2.157388F ? 5
                : feature40 <= 2.872355F ? 5 : feature43 <= -0.966245F ? 5 : feature24 <= 2.300625F ? 2 : feature4 <= 0.317291F ? 5 : 2
                : feature5 <= 0.062762F ? feature12 <= 0.429208F ? 3 : 5 : 2 : 5 : 3
                : feature42 <= 105.722244F ? feature4 <= 0.491554F ? 5 : 1 : 1 : feature32 <= 0.009747F ? feature0 <= 0.064155F ? 0 : 1 : 3
                : feature34 <= 2.117861F
                ? feature47 <= 0.234899F ? feature0 <= 0.034934F ? 3 : feature34 <= 1.842898F ? 5 : 2
                : feature19 <= 0.049793F
                ? feature43 <= -0.799125F
                ? feature45 <= -0.258717F ? 3
                : feature41 <= 35.46385F
                ? feature17 <= 0.022727F ? feature9 <= 0.464174F ? 0 : feature30 <= -2.470121F ? 0 : feature10 <= 0.620682F ? 0 : 5
                : feature22 <= 18.359646F ? 0 : feature27 <= 17.03004F ? 2 : 5 : 3
                : feature25 <= 14.530393F
                ? feature2 <= 0.98804F
                ? feature10 <= 0.708376F
                ? feature11 <= 0.50538F ? feature17 <= 0.018349F ? feature18 <= 0.046875F ? 0 : 2 : 0 : feature47 <= 0.305195F ? 2 : 0
                : feature14 <= 0.053571F
                ? feature40 <= 2060.4734F
                ? feature30 <= -1.266236F ? feature32 <= -0.326686F ? 3 : feature40 <= 10.452482F ? 2 : feature9 <= 0.535032F ? 0 : 2 : 5 : 5
                : feature9 <= 0.425397F ? feature42 <= -57.35888F ? 5 : feature8 <= 0.007117F ? 5 : 0
                : feature39 <= 87.05791F
                ? feature42 <= -41.5297F ? feature41 <= 10.363387F ? 5 : feature46 <= 0.317881F ? feature20 <= 0.018797F ? 3 : 0 : 0 : 0
                : feature31 <= -0.617242F ? feature28 <= 0.454259F ? 5 : 3 : 0 : feature0 <= 0.048266F ? 2 : 3 : 5
                : feature26 <= 0.127329F ? feature22 <= 33.00878F ? 2 : 0 : 0
                : feature0 <= 0.018962F ? 0
                : feature0 <= 0.170932F
                ? feature13 <= 0.743209F
                ? feature20 <= 0.034682F
                ? feature2 <= 0.587611F ? feature3 <= 0.30134F ? feature28 <= 0.416928F ? 0 : feature15 <= 0.041667F ? 3 : 5 : 2
                : feature26 <= 0.028481F
                ? feature3 <= 0.919184F
                ? feature37 <= 18.889292F ? feature9 <= 0.55625F ? 5 : 0 : feature7 <= 0.023179F ? feature16 <= 0.033654F ? 5 : 0 : 0 : 2
                : feature38 <= 821.55804F
                ? feature38 <= 4.85286F ? 2
                : feature31 <= -0.646898F
                ? feature46 <= 0.375839F
                ? feature5 <= 0.061303F ? feature21 <= 0.024038F ? feature7 <= 0.032727F ? 5 : feature27 <= 18.057827F ? 5 : 3 : 3
                : feature41 <= 26.951548F ? feature41 <= 21.541372F ? 5 : feature5 <= 0.072993F ? 2 : 5 : feature35 <= 4.921008F ? 0 : 5
                : feature10 <= 0.870996F ? 5 : 0 : feature1 <= 0.979781F ? 3 : 2 : feature1 <= 0.973703F ? 0 : 5 : 3
                : feature19 <= 0.003155F ? 0 : feature19 <= 0.003175F ? 3 : 2 : 3
                : feature20 <= 0.037657F
                ? feature28 <= 0.406349F
                ? feature35 <= 7.135416F
                ? feature34 <= 1.177537F
                ? feature46 <= 0.354167F
                ? feature12 <= 0.180826F ? 2 : feature30 <= -1.425672F ? feature42 <= -84.15929F ? 2 : 1 : feature28 <= 0.361905F ? 1 : 5 : 3
                : feature44 <= -0.259808F
                ? feature39 <= -73.9311F
                ? feature7 <= 0.022026F ? feature18 <= 0.057239F ? feature35 <= 2.893797F ? feature0 <= 0.361836F ? 5 : 2 : 5 : 2
                : feature4 <= 0.085015F ? 5
                : feature13 <= 0.16158F ? feature24 <= 3.879843F ? feature2 <= 0.3929F ? 5 : feature25 <= 5.531756F ? 2 : 5 : 5 : 5
                : feature12 <= 0.242668F ? 0 : 5 : feature14 <= 0.030769F ? 3 : feature37 <= -16.413973F ? feature16 <= 0.030651F ? 5 : 3 : 5
                : feature42 <= -74.903885F ? feature23 <= 2.277849F ? feature6 <= 0.061033F ? 2 : 5 : 0 : 5
                : feature10 <= 0.583741F ? feature45 <= 0.59476F ? feature20 <= 0.031746F ? feature17 <= 0.017857F ? 5 : 2 : 0 : 1
                : feature10 <= 0.924798F
                ? feature4 <= 0.479176F
                ? feature24 <= 1.288801F
                ? feature47 <= 0.214815F ? feature24 <= 1.207216F ? feature0 <= 0.278757F ? 0 : 2 : 5
                : feature7 <= 0.03481F ? feature20 <= 0.025271F ? feature3 <= 0.468122F ? feature15 <= 0.042857F ? 1 : 5 : 5 : 5
                : feature25 <= 1.866379F ? feature0 <= 0.366944F ? feature14 <= 0.068852F ? 1 : 5 : 5 : 2
                : feature45 <= 0.528445F
                ? feature45 <= -0.409553F
                ? feature42 <= -142.74014F ? 4
                : feature19 <= 0.025126F ? feature20 <= 0.025126F ? feature3 <= 0.534908F ? 5 : 1 : 2
                : feature20 <= 0.032864F ? feature32 <= 0.041561F ? 5 : feature10 <= 0.86113F ? 5 : 3 : 3
                : feature29 <= -9.044602F
                ? feature25 <= 4.077753F ? 3
                : feature38 <= 107.41826F
                ? feature9 <= 0.386792F ? 0 : feature26 <= 0.004762F ? 0 : feature0 <= 0.250177F ? feature0 <= 0.224328F ? 5 : 3 : 5 : 0
                : feature30 <= -1.843154F
                ? feature28 <= 0.43038F
                ? feature37 <= 15.542381F ? feature20 <= 0.032374F ? 5 : feature28 <= 0.413793F ? 2 : 5
                : feature43 <= -0.903253F
                ? feature29 <= -6.452222F ? 2
                : feature23 <= 1.00649F ? 2
                : feature37 <= 22.249783F ? feature40 <= 3.283793F ? feature16 <= 0.027778F ? 2 : 5 : 5 : feature16 <= 0.029126F ? 2 : 5
                : feature10 <= 0.678851F ? 0 : 5
                : feature39 <= -88.20005F
                ? feature7 <= 0.018587F
                ? feature23 <= 2.773435F ? feature45 <= 0.033353F ? 5 : feature42 <= -87.314865F ? 5 : 3 : feature12 <= 0.386999F ? 5 : 2
                : feature37 <= 10.75688F
                ? feature13 <= 0.250484F ? feature43 <= -0.949972F ? 5 : feature41 <= 9.156183F ? feature17 <= 0.014085F ? 3 : 5 : 3
                : feature31 <= -2.023834F ? feature0 <= 0.495707F ? 0 : 3 : 5
                : feature1 <= 0.762148F ? feature27 <= 2.409261F ? feature17 <= 0.026906F ? 2 : 5 : 5
                : feature18 <= 0.029851F ? feature28 <= 0.555901F ? 5 : feature37 <= 13.101386F ? 3 : 5
                : feature14 <= 0.03876F ? feature9 <= 0.539683F ? 3 : 5
                : feature43 <= -0.982075F ? feature13 <= 0.110266F ? 3 : 5
                : feature7 <= 0.038732F
                ? feature26 <= 0.003125F ? 3
                : feature21 <= 0.014706F ? feature40 <= 1.930116F ? 3 : feature33 <= 1.116192F ? 5 : feature1 <= 0.829621F ? 5 : 3
                : feature5 <= 0.073171F ? 5 : feature6 <= 0.051661F ? 5 : 3 : feature13 <= 0.096023F ? 3 : 5
                : feature39 <= 104.93974F
                ? feature44 <= -0.871674F ? feature20 <= 0.025F ? 0 : 5 : feature3 <= 0.73261F ? 5 : feature17 <= 0.032922F ? 5 : 3
                : feature47 <= 0.30719F ? 5 : 0
                : feature13 <= 0.260072F
                ? feature31 <= -1.293016F ? feature21 <= 0.014354F ? 1 : 5
                : feature10 <= 0.716499F ? feature20 <= 0.029046F ? feature30 <= -1.711271F ? 2 : feature7 <= 0.032967F ? 5 : 2 : 0 : 5
                : feature1 <= 0.898661F ? 0 : feature0 <= 0.457271F ? 5 : 2
                : feature11 <= 0.571273F ? 0 : feature4 <= 0.366434F ? feature46 <= 0.421429F ? 5 : 0 : 3
                : feature7 <= 0.040816F
                ? feature34 <= 0.862541F ? feature3 <= 0.865466F ? 5 : 4
                : feature45 <= 0.652377F
                ? feature32 <= 0.58143F
                ? feature45 <= -0.574128F ? feature43 <= -0.130367F ? feature7 <= 0.02518F ? 0 : 5 : feature0 <= 0.524358F ? 2 : 3
                : feature46 <= 0.28169F
                ? feature9 <= 0.426332F ? 2
                : feature8 <= 0.025974F
                ? feature7 <= 0.034043F
                ? feature10 <= 0.714915F ? 2
                : feature23 <= 4.977381F
                ? feature5 <= 0.042802F ? feature1 <= 0.958602F ? 3 : 5 : feature19 <= 0.025641F ? feature10 <= 0.836883F ? 2 : 5 : 5 : 2 : 2
                : 0
                : feature47 <= 0.314103F
                ? feature16 <= 0.023121F ? feature7 <= 0.02509F ? 5 : 0
                : feature40 <= 22567.322F ? feature30 <= -2.144935F ? 5 : feature20 <= 0.030075F ? 5 : 0 : 0 : 0
                : feature0 <= 0.288152F ? 0 : feature1 <= 0.940743F ? 3 : 5 : feature13 <= 0.137809F ? 3 : 0 : feature26 <= 0.053797F ? 1 : 0
                : feature37 <= 63.200405F ? feature33 <= 0.865376F ? 3 : 5 : 0
                : feature33 <= 0.469947F ? 0 : feature7 <= 0.039823F ? 3 : feature11 <= 0.472373F ? 2 : 5 : 0
                : feature31 <= -0.124114F
                ? feature24 <= 1.206815F
                ? feature46 <= 0.458065F
                ? feature31 <= -1.045706F ? feature15 <= 0.056769F ? feature15 <= 0.02583F ? 1 : 5 : 0
                : feature28 <= 0.422713F
                ? feature21 <= 0.015686F
                ? feature31 <= -0.132451F
                ? feature21 <= 0.003145F ? 0
                : feature26 <= 0.026984F ? 0
                : feature7 <= 0.041045F ? feature36 <= 1.350974F ? feature31 <= -0.237526F ? feature9 <= 0.48125F ? 4 : 1 : 4 : 1 : 0
                : feature2 <= 0.51589F ? 5 : 2 : feature11 <= 0.695623F ? feature9 <= 0.484375F ? 1 : 0 : 5
                : feature42 <= -31.204044F
                ? feature17 <= 0.02834F
                ? feature16 <= 0.022436F ? feature0 <= 0.132122F ? feature13 <= 0.12877F ? 1 : 5 : 0
                : feature20 <= 0.038328F
                ? feature2 <= 0.925818F
                ? feature15 <= 0.061372F
                ? feature42 <= -65.63975F
                ? feature0 <= 0.05923F ? feature23 <= 0.572044F ? 4 : feature1 <= 0.892011F ? feature0 <= 0.0392F ? 0 : 2 : 1
                : feature36 <= 0.055469F ? 0
                : feature28 <= 0.446203F ? 5 : feature5 <= 0.038328F ? 5 : feature1 <= 0.936646F ? 1 : feature1 <= 0.949686F ? 0 : 1
                : feature5 <= 0.10101F ? 2 : 1
                : feature12 <= 0.117102F ? feature16 <= 0.034884F ? 0 : 4 : feature30 <= -0.392301F ? 1 : feature0 <= 0.375905F ? 4 : 1
                : feature6 <= 0.038961F ? feature2 <= 0.92974F ? 3 : 5 : feature10 <= 0.766774F ? 4 : 1 : 4
                : feature23 <= 0.67925F ? feature46 <= 0.393103F ? feature1 <= 0.898781F ? 0 : 4 : feature8 <= 0.018797F ? 1 : 4 : 3
                : feature13 <= 0.024052F
                ? feature34 <= 0.729477F
                ? feature25 <= 0.928693F
                ? feature26 <= 0.0F ? 0
                : feature43 <= 0.538579F
                ? feature9 <= 0.418239F ? 0
                : feature14 <= 0.070064F ? 4
                : feature18 <= 0.099315F
                ? feature7 <= 0.042735F
                ? feature32 <= 0.004909F
                ? feature43 <= 0.126889F ? feature25 <= 0.738756F ? 1 : feature26 <= 0.077287F ? 4 : 1 : feature13 <= 0.011839F ? 4 : 1 : 1 : 4
                : 4 : feature15 <= 0.062762F ? 1 : 0
                : feature28 <= 0.575F
                ? feature41 <= 31.647392F
                ? feature28 <= 0.450311F ? 0
                : feature19 <= 0.047138F ? feature20 <= 0.036101F ? feature40 <= 1.767228F ? 1 : 4 : 0
                : feature3 <= 0.804078F ? feature35 <= 0.996942F ? feature5 <= 0.06962F ? feature5 <= 0.05948F ? 4 : 1 : 4 : 1 : 1
                : feature5 <= 0.065134F ? feature40 <= 3.472584F ? 4 : 1
                : feature14 <= 0.076433F ? 4
                : feature46 <= 0.345588F ? 1
                : feature17 <= 0.045F
                ? feature21 <= 0.011858F ? 4
                : feature19 <= 0.059016F
                ? feature40 <= 21.051924F
                ? feature32 <= 0.048513F ? feature5 <= 0.103333F ? feature38 <= 9.721574F ? 2 : feature3 <= 0.547476F ? 4 : 2 : 1 : 0 : 0
                : feature1 <= 0.641987F ? 4 : 0 : 4 : 0 : 1
                : feature25 <= 1.454528F
                ? feature34 <= 0.239163F
                ? feature22 <= 0.319653F
                ? feature30 <= -0.230993F ? feature5 <= 0.067194F ? feature4 <= 0.4222F ? 1 : 4 : 1 : feature31 <= -0.125755F ? 4 : 1
                : feature43 <= 0.315076F
                ? feature45 <= 0.867695F ? feature10 <= 0.756305F ? feature16 <= 0.02765F ? 2 : feature35 <= 0.320895F ? 2 : 4 : 1 : 1
                : feature0 <= 0.05766F ? 0
                : feature8 <= 0.014563F ? feature28 <= 0.548589F ? feature33 <= 0.061714F ? feature0 <= 0.251749F ? 0 : 1 : 1 : 2 : 2
                : feature5 <= 0.053957F ? feature30 <= -0.43237F ? 1 : feature5 <= 0.046099F ? 1 : 4
                : feature20 <= 0.035242F
                ? feature24 <= 0.736529F ? 1
                : feature28 <= 0.626168F
                ? feature20 <= 0.031142F
                ? feature41 <= 36.917885F ? 1 : feature6 <= 0.041284F ? 4 : feature27 <= 0.333523F ? feature38 <= 2.17946F ? 1 : 2 : 1
                : feature1 <= 0.803919F ? 0 : 1 : 0 : feature26 <= 0.070978F ? 1 : feature7 <= 0.028169F ? 2 : 4
                : feature0 <= 0.012504F ? feature19 <= 0.033149F ? 0 : feature16 <= 0.028037F ? 0 : 4
                : feature21 <= 0.005076F ? feature36 <= 0.160842F ? 4 : feature8 <= 0.015444F ? 2 : 0
                : feature35 <= 0.92777F
                ? feature32 <= -0.061204F ? 0
                : feature23 <= 0.828104F
                ? feature17 <= 0.014981F ? feature28 <= 0.465409F ? 0 : 4
                : feature24 <= 1.18763F
                ? feature19 <= 0.025751F ? 1
                : feature47 <= 0.392308F
                ? feature25 <= 1.68691F
                ? feature31 <= -0.18514F ? feature16 <= 0.035032F ? 1 : feature1 <= 0.902612F ? 2 : 1
                : feature14 <= 0.100372F ? feature25 <= 1.582896F ? 0 : 4 : 1
                : feature33 <= 0.190618F ? feature9 <= 0.539432F ? feature24 <= 1.16341F ? feature9 <= 0.526814F ? 4 : 1 : 1 : 2 : 0
                : feature13 <= 0.056881F ? feature22 <= 0.986603F ? 4 : 2 : feature38 <= 1.288074F ? 2 : 1 : feature31 <= -0.216232F ? 1 : 0 : 1
                : feature40 <= 28.324215F ? 1 : 2
                : feature23 <= 0.549132F
                ? feature36 <= 0.039958F ? feature0 <= 0.107097F ? 1 : 4
                : feature28 <= 0.39375F ? feature46 <= 0.490446F ? feature8 <= 0.019934F ? 0 : 4 : feature43 <= -0.053388F ? 0 : 1
                : feature0 <= 0.050596F
                ? feature22 <= 3.363502F
                ? feature19 <= 0.05694F
                ? feature5 <= 0.045267F ? 4
                : feature4 <= 0.409118F ? 1 : feature26 <= 0.110759F ? feature4 <= 0.44166F ? 0 : 4 : feature24 <= 1.051218F ? 1 : 0
                : feature5 <= 0.077181F ? 5 : 4 : 2
                : feature43 <= -0.405071F
                ? feature47 <= 0.426667F ? feature5 <= 0.092593F ? 4 : 1
                : feature15 <= 0.057047F ? feature23 <= 0.517983F ? 1 : 0
                : feature24 <= 0.554432F ? 1
                : feature18 <= 0.055866F ? feature12 <= 0.092216F ? 2 : 1 : feature6 <= 0.058632F ? feature16 <= 0.039867F ? 1 : 2 : 2
                : feature12 <= 0.077659F
                ? feature47 <= 0.449664F
                ? feature5 <= 0.09622F
                ? feature38 <= 0.443147F ? 4 : feature42 <= 1.520817F ? 0 : feature45 <= 0.936856F ? 1 : feature0 <= 0.387554F ? 4 : 1
                : feature0 <= 0.638543F ? feature27 <= 0.306023F ? 1 : 4 : 4 : 1
                : feature40 <= 2.026611F ? 1
                : feature20 <= 0.034632F ? feature39 <= 39.469536F ? 1 : feature39 <= 47.478004F ? feature6 <= 0.056478F ? 2 : 1 : 1
                : feature6 <= 0.059406F ? 1 : 2
                : feature39 <= -18.596115F
                ? feature38 <= 5.783607F
                ? feature19 <= 0.040293F
                ? feature14 <= 0.096552F ? feature43 <= -0.726843F ? 2 : feature16 <= 0.038043F ? 1 : 2
                : feature5 <= 0.12F ? feature0 <= 0.195002F ? feature6 <= 0.054187F ? 2 : 1 : 2 : 1 : 2
                : feature18 <= 0.069672F ? feature0 <= 0.135588F ? 2 : feature20 <= 0.013889F ? 2 : 1 : 5
                : feature13 <= 0.021907F
                ? feature47 <= 0.376623F ? 4
                : feature16 <= 0.041096F ? feature5 <= 0.087948F ? feature31 <= -0.267175F ? 2 : 1 : 1 : feature24 <= 0.873599F ? 1 : 2
                : feature45 <= 0.567837F
                ? feature4 <= 0.441982F ? feature8 <= 0.02451F ? feature15 <= 0.045307F ? 1 : 2 : 1
                : feature27 <= 0.475042F ? feature24 <= 0.921186F ? 1 : 2 : 1 : feature23 <= 0.795423F ? 1 : feature27 <= 0.682133F ? 2 : 1
                : feature10 <= 0.608836F
                ? feature3 <= 0.66286F
                ? feature44 <= 0.805723F
                ? feature32 <= 0.432908F
                ? feature47 <= 0.374194F
                ? feature27 <= 2.277349F
                ? feature42 <= -44.22394F ? feature13 <= 0.022049F ? 3 : feature4 <= 0.336831F ? 5 : 1
                : feature47 <= 0.344156F ? feature16 <= 0.038462F ? feature9 <= 0.570533F ? 1 : 0 : feature20 <= 0.025271F ? 2 : 0
                : feature28 <= 0.408805F ? 0
                : feature29 <= -1.454993F ? feature40 <= 6.368735F ? 1 : feature9 <= 0.464174F ? 1 : 2
                : feature43 <= -0.291272F ? 2 : feature7 <= 0.027491F ? 2 : 4
                : feature43 <= 0.439689F
                ? feature40 <= 1.425366F ? feature10 <= 0.545306F ? 0 : 4
                : feature8 <= 0.009479F ? feature15 <= 0.060403F ? feature45 <= 0.768894F ? 5 : 2 : 0
                : feature21 <= 0.004525F ? 0
                : feature28 <= 0.555901F
                ? feature30 <= -4.332571F ? 0
                : feature47 <= 0.326241F ? 0
                : feature41 <= -23.160141F ? 0
                : feature40 <= 296.79324F ? feature28 <= 0.427215F ? 0 : feature39 <= -68.30765F ? feature8 <= 0.019544F ? 0 : 2 : 2
                : feature17 <= 0.023529F ? 0 : 2 : feature6 <= 0.042802F ? 4 : feature9 <= 0.529968F ? 0 : 2 : feature11 <= 0.368687F ? 0 : 2
                : feature1 <= 0.061968F ? feature22 <= 7.760911F ? 1 : feature2 <= 0.025753F ? 2 : 0
                : feature25 <= 9.976947F
                ? feature31 <= -0.324853F
                ? feature23 <= 0.907733F
                ? feature18 <= 0.038869F ? feature33 <= 0.149941F ? feature0 <= 0.282444F ? 0 : 3 : 1
                : feature8 <= 0.004673F ? 1
                : feature23 <= 0.634687F ? 1
                : feature1 <= 0.174694F ? feature12 <= 0.042784F ? 2 : 1
                : feature7 <= 0.021739F ? feature22 <= 2.076889F ? 2 : 1
                : feature9 <= 0.562893F ? feature1 <= 0.609795F ? 2 : feature1 <= 0.611907F ? 1 : feature27 <= 1.451809F ? 2 : 1
                : feature22 <= 2.439581F ? 2 : 1
                : feature19 <= 0.07197F
                ? feature5 <= 0.052632F ? feature20 <= 0.037313F ? 2 : feature6 <= 0.043478F ? 3 : 0
                : feature0 <= 0.086344F
                ? feature45 <= 0.325171F ? feature46 <= 0.463768F ? 0 : 2
                : feature33 <= 0.157048F ? feature33 <= 0.145054F ? 2 : 1 : feature39 <= 28.342453F ? 2 : feature15 <= 0.063197F ? 0 : 2
                : feature25 <= 7.873394F
                ? feature20 <= 0.039146F
                ? feature33 <= 0.190851F
                ? feature33 <= 0.092053F ? feature38 <= 19.386784F ? 2 : 5
                : feature43 <= -0.732867F ? feature16 <= 0.025974F ? 5 : feature43 <= -0.734661F ? 2 : 5
                : feature23 <= 0.940917F ? feature38 <= 7.083853F ? 2 : 5 : feature21 <= 0.022936F ? 2 : feature23 <= 1.204728F ? 1 : 2
                : feature46 <= 0.409396F
                ? feature43 <= 0.298879F ? feature5 <= 0.063291F ? 3 : feature35 <= 4.021884F ? 2 : 0 : feature8 <= 0.025478F ? 1 : 5
                : feature26 <= 0.076324F ? feature4 <= 0.40647F ? 2 : feature5 <= 0.111588F ? feature45 <= 0.920679F ? 2 : 1 : 1
                : feature32 <= -0.128015F ? feature23 <= 2.218508F ? 5 : 2 : 2
                : feature28 <= 0.444099F ? 3
                : feature43 <= -0.806154F ? feature0 <= 0.333258F ? 2 : 5 : feature38 <= 24.301197F ? 2 : feature0 <= 0.18348F ? 0 : 2
                : feature22 <= 51.157524F
                ? feature35 <= 2.292256F ? 0
                : feature22 <= 36.581825F ? 2 : feature40 <= 124.1755F ? feature7 <= 0.036842F ? feature10 <= 0.204308F ? 0 : 2 : 2 : 0
                : feature1 <= 0.120054F ? 2 : 0 : feature10 <= 0.261623F ? 2 : 0
                : feature43 <= -0.162788F
                ? feature39 <= -136.71886F ? 4
                : feature1 <= 0.865417F
                ? feature38 <= 35.48799F
                ? feature23 <= 0.66346F ? 5
                : feature7 <= 0.043636F
                ? feature34 <= 0.292302F ? feature1 <= 0.74924F ? 2 : 5
                : feature33 <= 0.127001F ? feature15 <= 0.063492F ? 2 : feature41 <= 2.273351F ? 5 : 2 : 2 : feature1 <= 0.670644F ? 2 : 1 : 5
                : 5
                : feature34 <= 0.232733F ? 4
                : feature43 <= -0.00958F ? feature0 <= 0.087604F ? 0 : 4
                : feature40 <= 0.596907F ? 1
                : feature31 <= -0.189368F ? feature7 <= 0.041667F ? feature13 <= 0.014089F ? 1 : feature1 <= 0.488175F ? 1 : 2 : 0 : 0
                : feature29 <= -10.28668F ? 0
                : feature8 <= 0.011173F ? 0
                : feature1 <= 0.35542F
                ? feature28 <= 0.479495F ? feature42 <= -47.181477F ? 2 : 0
                : feature18 <= 0.047458F ? 0
                : feature46 <= 0.512821F ? 2
                : feature10 <= 0.341253F
                ? feature25 <= 12.38452F ? feature5 <= 0.119298F ? feature30 <= -4.640934F ? 2 : 0 : feature26 <= 0.007937F ? 0 : 2 : 0 : 0 : 2
                : feature22 <= 45.33154F ? feature46 <= 0.482014F ? 0 : feature20 <= 0.00823F ? 0 : feature28 <= 0.630435F ? 2 : 0
                : feature20 <= 0.030928F ? 0 : 2 : 3
                : feature25 <= 4.335121F
                ? feature47 <= 0.410596F
                ? feature13 <= 0.01815F ? feature13 <= 0.010002F ? 1 : feature41 <= 65.54178F ? 2 : 0
                : feature31 <= -0.248942F
                ? feature36 <= 1.413775F
                ? feature2 <= 0.800266F ? feature40 <= 23.652346F ? 2 : 0
                : feature45 <= 0.823718F
                ? feature23 <= 0.722565F ? 1
                : feature39 <= 127.53964F
                ? feature12 <= 0.083779F ? 2
                : feature41 <= 79.932816F
                ? feature47 <= 0.409722F
                ? feature9 <= 0.452532F ? 1
                : feature40 <= 4.030621F ? 2
                : feature43 <= -0.535559F ? 2
                : feature37 <= 32.70276F ? 1
                : feature5 <= 0.090323F ? feature47 <= 0.396104F ? feature4 <= 0.745528F ? 0 : feature29 <= -1.395299F ? 1 : 0 : 2
                : feature0 <= 0.082577F ? 2 : 4 : 4 : feature1 <= 0.924501F ? 1 : 4 : feature0 <= 0.214665F ? 4 : 2 : 1 : 1
                : feature43 <= -0.46392F
                ? feature15 <= 0.059441F ? 2 : feature46 <= 0.398601F ? feature0 <= 0.193025F ? 1 : 3 : feature1 <= 0.890576F ? 5 : 4
                : feature5 <= 0.101695F
                ? feature3 <= 0.69665F ? feature15 <= 0.058252F ? 2 : 4
                : feature21 <= 0.021186F
                ? feature7 <= 0.039146F
                ? feature35 <= 0.434444F ? feature6 <= 0.037037F ? 0 : feature6 <= 0.043011F ? 1 : 4
                : feature10 <= 0.264971F ? 1
                : feature27 <= 5.357167F
                ? feature29 <= -1.419447F ? feature5 <= 0.072F ? 4 : 0
                : feature18 <= 0.052117F ? feature9 <= 0.490625F ? 4 : feature12 <= 0.218699F ? 0 : 4
                : feature29 <= -0.567218F ? 4 : feature0 <= 0.064833F ? 0 : 4 : 0 : 1 : feature0 <= 0.02561F ? 5 : 4 : 2
                : feature23 <= 0.859947F ? feature15 <= 0.071197F ? 1 : 4
                : feature0 <= 0.024365F ? feature8 <= 0.010169F ? 0 : feature0 <= 0.017975F ? 2 : 4
                : feature34 <= 0.246075F ? feature46 <= 0.455224F ? 0 : feature24 <= 1.839375F ? 1 : 5
                : feature33 <= 0.07071F ? feature9 <= 0.4F ? 1 : feature4 <= 0.688037F ? 5 : 4
                : feature36 <= 1.3655F
                ? feature4 <= 0.804857F
                ? feature41 <= 67.15948F
                ? feature37 <= -13.007863F ? feature15 <= 0.066667F ? 1 : 2
                : feature42 <= -66.0331F ? feature4 <= 0.672989F ? 2 : 5
                : feature24 <= 1.41929F ? 1 : feature19 <= 0.027119F ? feature10 <= 0.518493F ? 2 : 1 : 2 : feature2 <= 0.863009F ? 0 : 2
                : feature42 <= -26.562382F ? 5 : feature5 <= 0.067729F ? 2 : feature9 <= 0.451713F ? 2 : 1 : feature0 <= 0.207693F ? 1 : 0
                : feature47 <= 0.407143F
                ? feature43 <= -0.538216F ? feature42 <= -83.224304F ? feature21 <= 0.016949F ? 0 : 3 : feature28 <= 0.503205F ? 2 : 0
                : feature0 <= 0.2847F
                ? feature36 <= 3.980275F
                ? feature47 <= 0.366197F
                ? feature22 <= 6.902997F ? 2
                : feature11 <= 0.295572F ? feature7 <= 0.031088F ? feature34 <= 0.996582F ? 2 : 0 : 0 : feature40 <= 22.103056F ? 2 : 0 : 0 : 2
                : 2
                : feature3 <= 0.901979F
                ? feature15 <= 0.044521F ? 0
                : feature34 <= 0.472491F ? feature3 <= 0.763701F ? feature3 <= 0.729502F ? 5 : 2 : 0 : feature3 <= 0.677013F ? 0 : 2
                : feature7 <= 0.015873F ? 5 : 0
                : feature22 <= 10.00653F
                ? feature34 <= 1.381784F
                ? feature47 <= 0.422222F
                ? feature44 <= 0.866861F
                ? feature3 <= 0.925318F
                ? feature0 <= 0.019816F
                ? feature9 <= 0.420382F ? feature0 <= 0.014278F ? 0 : 5
                : feature43 <= 0.953762F
                ? feature42 <= -90.607895F ? feature19 <= 0.028846F ? 4 : 5
                : feature6 <= 0.032787F ? feature0 <= 0.008109F ? 5 : 4
                : feature7 <= 0.014423F ? 4
                : feature8 <= 0.003676F ? feature46 <= 0.366013F ? 2 : feature17 <= 0.023179F ? 0 : 4
                : feature14 <= 0.095941F
                ? feature22 <= 5.965987F
                ? feature13 <= 0.033041F ? 4 : feature31 <= -0.182641F ? feature30 <= -0.620374F ? 0 : feature30 <= -0.447875F ? 4 : 0 : 0 : 0
                : feature6 <= 0.047458F ? 0 : 2 : 1
                : feature35 <= 2.608546F
                ? feature17 <= 0.01083F
                ? feature23 <= 0.995629F ? feature1 <= 0.949581F ? 1 : 3 : feature0 <= 0.060777F ? 5 : feature0 <= 0.096344F ? 4 : 2
                : feature22 <= 5.515571F
                ? feature25 <= 4.224821F
                ? feature11 <= 0.747624F
                ? feature33 <= 0.054976F ? feature42 <= -32.613255F ? 5 : feature43 <= 0.285051F ? 0 : feature5 <= 0.074561F ? 4 : 1
                : feature3 <= 0.716534F
                ? feature36 <= 0.288693F ? feature21 <= 0.017857F ? 0 : feature10 <= 0.701886F ? 2 : 1
                : feature19 <= 0.048246F
                ? feature26 <= 0.118297F
                ? feature40 <= 4.073041F ? feature31 <= -0.848682F ? 0 : feature28 <= 0.478261F ? feature7 <= 0.042071F ? 2 : 1 : 1
                : feature29 <= -2.567261F ? 0
                : feature47 <= 0.329032F ? feature6 <= 0.05614F ? 0 : 2
                : feature28 <= 0.440252F ? 1 : feature29 <= -1.146135F ? feature6 <= 0.056537F ? 2 : feature10 <= 0.650274F ? 2 : 1 : 1
                : feature4 <= 0.366305F ? feature45 <= 0.847299F ? 0 : 4 : feature1 <= 0.881281F ? 1 : 0 : feature46 <= 0.369128F ? 4 : 2
                : feature16 <= 0.021739F ? feature0 <= 0.160439F ? 0 : 4
                : feature29 <= -0.639625F
                ? feature35 <= 1.703272F
                ? feature46 <= 0.431507F
                ? feature26 <= 0.014286F ? feature9 <= 0.498442F ? 0 : 4
                : feature21 <= 0.015326F
                ? feature12 <= 0.237099F ? feature25 <= 2.957569F ? feature1 <= 0.964461F ? 4 : 0 : 0
                : feature35 <= 1.232319F
                ? feature1 <= 0.935567F ? feature2 <= 0.869164F ? 4 : 0
                : feature8 <= 0.0F ? 0 : feature17 <= 0.029851F ? feature14 <= 0.08F ? 1 : feature5 <= 0.070946F ? 1 : 4 : 4
                : feature19 <= 0.04F ? 0 : 4
                : feature22 <= 3.794806F
                ? feature31 <= -0.158932F ? feature43 <= -0.46741F ? 2 : feature28 <= 0.564669F ? feature38 <= 39.705116F ? 1 : 2 : 2 : 4
                : feature3 <= 0.822821F ? 1 : 4 : feature7 <= 0.032051F ? feature16 <= 0.028112F ? feature0 <= 0.038388F ? 1 : 2 : 1 : 2 : 1
                : feature38 <= 1.626041F ? 4 : feature6 <= 0.038278F ? 2 : 0
                : feature34 <= 0.985377F ? feature7 <= 0.02214F ? feature14 <= 0.05414F ? 1 : 4 : feature26 <= 0.086207F ? 3 : 2 : 5
                : feature10 <= 0.783172F ? 0 : 4
                : feature29 <= -0.694606F
                ? feature37 <= -12.215758F ? feature24 <= 2.533125F ? feature0 <= 0.117038F ? 0 : 4 : 1
                : feature31 <= -0.24614F
                ? feature5 <= 0.054348F ? 0
                : feature47 <= 0.344156F ? feature4 <= 0.49541F ? 0 : feature42 <= -14.873145F ? 0 : 1
                : feature6 <= 0.033333F ? feature14 <= 0.074468F ? 3 : 0
                : feature26 <= 0.208464F
                ? feature18 <= 0.057554F
                ? feature0 <= 0.047642F ? feature25 <= 3.878182F ? 2 : 0
                : feature41 <= -0.000402F ? 0
                : feature7 <= 0.021201F ? feature16 <= 0.028807F ? 2 : 0 : feature45 <= -0.422856F ? feature12 <= 0.334739F ? 0 : 2 : 2 : 0 : 1
                : feature17 <= 0.025641F ? 0 : 4 : feature0 <= 0.049816F ? 1 : 5 : feature3 <= 0.592836F ? 3 : feature0 <= 0.118072F ? 2 : 5
                : feature32 <= -0.115968F ? 1
                : feature25 <= 2.299323F ? feature13 <= 0.285335F ? 1 : 4
                : feature0 <= 0.205385F
                ? feature38 <= 13.801134F
                ? feature4 <= 0.832887F ? 0 : feature26 <= 0.074132F ? feature8 <= 0.003817F ? 1 : 2 : feature0 <= 0.105242F ? 4 : 1
                : feature17 <= 0.020492F
                ? feature24 <= 1.807843F ? 0
                : feature23 <= 2.734987F
                ? feature45 <= 0.912722F
                ? feature10 <= 0.632979F ? 0
                : feature7 <= 0.019324F ? 4 : feature46 <= 0.390071F ? feature14 <= 0.073643F ? 4 : 0 : feature26 <= 0.183544F ? 4 : 0 : 0
                : feature22 <= 9.575872F ? 0 : 1
                : feature43 <= 0.702424F
                ? feature3 <= 0.949464F
                ? feature7 <= 0.033582F ? feature25 <= 3.342726F ? 4 : feature21 <= 0.029762F ? feature15 <= 0.059072F ? 0 : 4 : 4 : 1 : 0 : 4
                : 1 : feature7 <= 0.030075F ? feature8 <= 0.015873F ? feature5 <= 0.056537F ? 0 : 2 : 5 : 3
                : feature42 <= -25.724915F
                ? feature7 <= 0.012295F ? 1
                : feature26 <= 0.166667F
                ? feature4 <= 0.784933F ? feature24 <= 1.785604F ? feature0 <= 0.077222F ? 1 : feature34 <= 0.805343F ? 2 : 5 : 2 : 5 : 5
                : feature28 <= 0.609524F
                ? feature5 <= 0.045902F ? feature0 <= 0.12656F ? 4 : 3
                : feature9 <= 0.376582F ? 0
                : feature35 <= 2.418885F
                ? feature13 <= 0.034959F ? feature13 <= 0.018599F ? feature0 <= 0.600287F ? 3 : 0 : 2
                : feature6 <= 0.026906F ? 2
                : feature28 <= 0.568254F
                ? feature10 <= 0.740927F
                ? feature22 <= 4.264376F
                ? feature11 <= 0.451844F ? 2 : feature19 <= 0.046948F ? feature19 <= 0.016064F ? 2 : feature41 <= 77.53432F ? 1 : 2 : 2
                : feature46 <= 0.441558F ? 1 : 2 : feature13 <= 0.072524F ? 0 : 1 : feature38 <= 45.107162F ? 1 : 0 : 0
                : feature21 <= 0.003155F ? 0 : 4
                : feature13 <= 0.01864F ? feature1 <= 0.577608F ? 3 : 2
                : feature45 <= 0.416381F ? feature0 <= 0.14376F ? 0 : 5 : feature0 <= 0.291902F ? 1 : 3
                : feature43 <= -0.355551F
                ? feature46 <= 0.425806F
                ? feature0 <= 0.159278F
                ? feature5 <= 0.025F ? feature0 <= 0.076974F ? 4 : 5
                : feature40 <= 13.354229F ? feature42 <= -88.663795F ? 3 : 2
                : feature41 <= -13.377229F ? feature42 <= -105.91804F ? 5 : feature10 <= 0.862198F ? 3 : 0
                : feature36 <= 1.50446F ? 0
                : feature36 <= 1.599741F ? feature6 <= 0.044118F ? 2 : 3
                : feature29 <= -2.483469F
                ? feature29 <= -2.921405F
                ? feature25 <= 8.158892F
                ? feature33 <= 0.760198F
                ? feature33 <= 0.142169F ? 3
                : feature19 <= 0.038217F ? feature29 <= -4.862614F ? 5 : feature14 <= 0.075908F ? feature0 <= 0.139835F ? 5 : 0 : 0 : 0
                : feature42 <= -80.31759F ? 2 : 0
                : feature35 <= 3.139221F ? 0
                : feature19 <= 0.045307F
                ? feature24 <= 7.92241F
                ? feature25 <= 10.512043F
                ? feature47 <= 0.359712F ? feature2 <= 0.955057F ? feature21 <= 0.015152F ? 0 : 2 : 2 : feature30 <= -2.306215F ? 2 : 0 : 0
                : feature9 <= 0.522293F ? 5 : 0 : 5 : feature41 <= 43.927425F ? 2 : feature8 <= 0.015F ? 0 : 2 : 0
                : feature20 <= 0.042553F
                ? feature10 <= 0.676519F ? feature41 <= 35.857742F ? 2 : 3
                : feature12 <= 0.657158F
                ? feature38 <= 87.82475F
                ? feature42 <= -42.552265F ? feature20 <= 0.037975F ? feature4 <= 0.512791F ? 5 : feature0 <= 0.274719F ? 3 : 5 : 3 : 2
                : feature9 <= 0.526984F ? feature17 <= 0.014388F ? 0 : 5 : feature26 <= 0.062893F ? feature23 <= 2.830178F ? 2 : 0 : 5 : 0 : 0
                : feature39 <= -83.827705F ? feature16 <= 0.031008F ? 5 : 0
                : feature30 <= -0.794F
                ? feature12 <= 0.619F
                ? feature8 <= 0.0F ? 0
                : feature6 <= 0.071197F ? feature0 <= 0.019374F ? 0 : feature38 <= 196.7105F ? 2 : feature15 <= 0.058824F ? 2 : 0
                : feature8 <= 0.020325F ? 2 : 5 : feature15 <= 0.034483F ? 5 : 0 : 5
                : feature20 <= 0.037162F
                ? feature27 <= 8.550646F
                ? feature34 <= 2.258867F
                ? feature39 <= -6.989974F ? feature28 <= 0.533333F ? feature15 <= 0.042403F ? 5 : feature22 <= 17.656704F ? 2 : 5 : 0
                : feature27 <= 3.484273F ? feature5 <= 0.054348F ? 0 : 5
                : feature19 <= 0.040816F ? feature14 <= 0.086957F ? feature46 <= 0.49359F ? 0 : 2 : feature21 <= 0.012F ? 0 : 2 : 2
                : feature17 <= 0.019011F ? 0 : 5
                : feature37 <= 70.79539F
                ? feature36 <= 2.373656F
                ? feature39 <= 132.31201F
                ? feature13 <= 0.601289F
                ? feature16 <= 0.027933F
                ? feature10 <= 0.729783F ? feature41 <= -11.903049F ? 2 : feature38 <= 180.60791F ? feature9 <= 0.52381F ? 0 : 2 : 0
                : feature43 <= -0.323302F ? 2 : 0 : 0 : feature10 <= 0.862935F ? 4 : feature31 <= -0.137177F ? 0 : 4
                : feature1 <= 0.990163F ? 0 : 4
                : feature10 <= 0.682329F
                ? feature39 <= -30.670317F ? 5
                : feature24 <= 5.870237F
                ? feature47 <= 0.326389F ? 3
                : feature5 <= 0.056782F ? 0 : feature26 <= 0.0F ? 0 : feature11 <= 0.468892F ? feature11 <= 0.457044F ? 2 : 0 : 2 : 0
                : feature9 <= 0.629747F
                ? feature4 <= 0.299919F ? 0
                : feature0 <= 0.147983F
                ? feature20 <= 0.030864F
                ? feature14 <= 0.047273F ? feature39 <= 47.008045F ? 2 : feature43 <= 0.898519F ? 0 : 2
                : feature31 <= -0.517536F
                ? feature38 <= 99.89527F
                ? feature24 <= 4.073799F ? 5
                : feature21 <= 0.015152F ? feature30 <= -3.670785F ? feature34 <= 1.937904F ? 2 : 0 : 0 : feature29 <= -4.89056F ? 0 : 2
                : feature35 <= 5.867263F
                ? feature37 <= 52.734455F ? feature16 <= 0.045833F ? 0 : feature18 <= 0.02583F ? 5 : 0
                : feature24 <= 7.718023F
                ? feature6 <= 0.057143F ? feature43 <= -0.2062F ? 5 : feature1 <= 0.91334F ? feature7 <= 0.029801F ? 0 : 5 : 0 : 2 : 2
                : feature4 <= 0.685894F ? 0 : 2 : 0 : feature6 <= 0.039427F ? feature6 <= 0.031128F ? 1 : 5 : 0
                : feature13 <= 0.036336F ? 5
                : feature24 <= 4.075648F ? feature1 <= 0.931341F ? 2 : 5
                : feature39 <= -34.940426F ? 5
                : feature26 <= 0.146688F
                ? feature41 <= 52.995804F ? feature39 <= 39.33353F ? feature9 <= 0.4625F ? 0 : 3 : feature7 <= 0.020661F ? 2 : 0
                : feature20 <= 0.025926F ? 0 : 5 : 3 : feature26 <= 0.144444F ? 0 : feature10 <= 0.902933F ? 1 : 5
                : feature47 <= 0.331081F ? 3 : feature9 <= 0.507886F ? feature14 <= 0.082803F ? 2 : 0 : 0
                : feature42 <= -42.778004F ? feature29 <= -3.936193F ? 3 : feature0 <= 0.050575F ? 5 : 2
                : feature30 <= -4.81608F ? feature7 <= 0.042802F ? 3 : 0 : feature1 <= 0.703437F ? 3 : 0
                : feature32 <= 0.066014F
                ? feature15 <= 0.045139F
                ? feature10 <= 0.889711F
                ? feature43 <= -0.592079F
                ? feature45 <= 0.162114F ? feature21 <= 0.011321F ? 1 : 4
                : feature0 <= 0.203138F ? feature15 <= 0.030888F ? 1 : feature5 <= 0.035088F ? 5 : feature46 <= 0.408759F ? 4 : 2
                : feature30 <= -0.117749F ? 1 : 4
                : feature27 <= 0.280669F
                ? feature33 <= 0.05464F
                ? feature41 <= 59.42542F
                ? feature8 <= 0.003155F ? 0
                : feature19 <= 0.045627F
                ? feature7 <= 0.031056F
                ? feature14 <= 0.099678F
                ? feature27 <= 0.00428F ? 0
                : feature36 <= 0.028695F
                ? feature15 <= 0.044944F ? feature14 <= 0.067568F ? 4 : feature15 <= 0.039867F ? feature47 <= 0.447761F ? 1 : 4 : 4 : 1
                : feature22 <= 0.053622F ? 1 : feature26 <= 0.074603F ? 4 : feature16 <= 0.032258F ? 4 : 0 : feature22 <= 0.014254F ? 4 : 1
                : feature11 <= 0.576829F
                ? feature28 <= 0.556962F ? feature20 <= 0.021352F ? 1 : feature33 <= 0.032036F ? 4 : feature10 <= 0.383587F ? 4 : 1 : 0
                : feature9 <= 0.446875F ? 0 : 1 : 0 : feature9 <= 0.495238F ? feature3 <= 0.64375F ? 1 : 4 : 1
                : feature20 <= 0.034935F ? feature5 <= 0.055556F ? 4 : 1 : 4
                : feature18 <= 0.022059F ? 1
                : feature42 <= -34.468693F ? feature8 <= 0.021661F ? 2 : 0
                : feature46 <= 0.393548F ? feature28 <= 0.495327F ? 4 : 0 : feature2 <= 0.984967F ? feature31 <= -0.117865F ? 2 : 4 : 2
                : feature21 <= 0.014085F ? feature6 <= 0.046296F ? 0 : 4 : feature5 <= 0.046053F ? 5 : 1
                : feature31 <= -0.043095F
                ? feature46 <= 0.517007F
                ? feature43 <= -0.460173F
                ? feature41 <= -20.898863F ? feature42 <= -74.75272F ? 4 : 0
                : feature45 <= 0.547715F
                ? feature20 <= 0.012903F ? feature9 <= 0.440625F ? 0 : feature5 <= 0.066116F ? 4 : 5
                : feature40 <= 12.724809F
                ? feature25 <= 0.737691F
                ? feature43 <= -0.989815F ? 0
                : feature31 <= -0.04448F
                ? feature10 <= 0.817642F
                ? feature21 <= 0.02974F
                ? feature35 <= 0.13559F ? feature0 <= 0.084858F ? 5 : 4
                : feature21 <= 0.003145F ? 0 : feature26 <= 0.053797F ? feature19 <= 0.0375F ? feature0 <= 0.139275F ? 0 : 4 : 4 : 4 : 1 : 1
                : feature14 <= 0.081481F ? 4 : 1
                : feature46 <= 0.487179F
                ? feature47 <= 0.324675F ? feature1 <= 0.920897F ? 0 : 2
                : feature46 <= 0.34058F ? 0
                : feature22 <= 2.680102F
                ? feature21 <= 0.018657F ? feature34 <= 0.225902F ? feature14 <= 0.090278F ? 4 : feature14 <= 0.091873F ? 2 : 4 : 2
                : feature13 <= 0.049771F ? 4 : 5 : 2 : 2
                : feature16 <= 0.051282F ? feature45 <= 0.128452F ? feature5 <= 0.103333F ? 0 : 4 : feature10 <= 0.553254F ? 2 : 4 : 5
                : feature25 <= 0.471266F ? 4
                : feature26 <= 0.167722F
                ? feature10 <= 0.577152F
                ? feature2 <= 0.745759F ? feature28 <= 0.496894F ? 1 : 2
                : feature5 <= 0.067227F ? 2 : feature40 <= 0.732627F ? feature0 <= 0.079227F ? 2 : 4 : 5
                : feature16 <= 0.042802F ? feature20 <= 0.031579F ? 2 : 0 : feature0 <= 0.046738F ? 0 : 4 : 0
                : feature43 <= -0.381562F
                ? feature10 <= 0.252242F ? 2
                : feature22 <= 0.021113F ? 1
                : feature47 <= 0.426667F
                ? feature15 <= 0.07931F
                ? feature41 <= 24.241787F ? 0 : feature12 <= 0.219024F ? feature29 <= -0.214558F ? feature42 <= -109.757286F ? 4 : 0 : 4 : 4 : 3
                : feature1 <= 0.912063F ? 2 : 4
                : feature31 <= -0.087749F
                ? feature0 <= 0.033948F
                ? feature9 <= 0.595611F
                ? feature15 <= 0.048276F ? 0
                : feature36 <= 0.737983F
                ? feature47 <= 0.452229F
                ? feature30 <= -0.175171F
                ? feature21 <= 0.003704F ? feature5 <= 0.089494F ? feature18 <= 0.048F ? 4 : feature0 <= 0.028369F ? 0 : 1 : 2
                : feature45 <= 0.851096F ? feature3 <= 0.896003F ? feature3 <= 0.786332F ? 4 : 0 : feature2 <= 0.990914F ? 4 : 0
                : feature5 <= 0.059289F ? 4 : feature47 <= 0.396104F ? 0 : feature35 <= 0.545407F ? 4 : 0 : feature5 <= 0.065844F ? 2 : 4
                : feature0 <= 0.007465F ? feature1 <= 0.746075F ? 4 : 0 : 1 : feature0 <= 0.003519F ? 0 : 1 : 5
                : feature21 <= 0.003984F
                ? feature14 <= 0.092949F
                ? feature32 <= -0.027376F ? 4 : feature35 <= 0.288074F ? feature5 <= 0.079872F ? 4 : 0 : feature46 <= 0.407895F ? 0 : 1
                : feature17 <= 0.019048F ? 3 : 4
                : feature38 <= 10.697697F
                ? feature44 <= 0.437566F
                ? feature19 <= 0.028986F
                ? feature15 <= 0.063636F ? feature34 <= 0.122888F ? 4 : feature16 <= 0.033058F ? 1 : 4 : feature6 <= 0.046823F ? 2 : 4
                : feature9 <= 0.593651F
                ? feature36 <= 0.038816F
                ? feature43 <= 0.877951F
                ? feature46 <= 0.333333F ? 1
                : feature3 <= 0.914133F
                ? feature30 <= -0.163482F ? feature31 <= -0.088466F ? feature0 <= 0.111314F ? feature21 <= 0.013636F ? 0 : 4 : 4 : 2
                : feature20 <= 0.028571F ? 4 : 2 : feature0 <= 0.127224F ? 2 : 0 : 1
                : feature0 <= 0.228886F
                ? feature23 <= 0.150043F ? feature9 <= 0.451713F ? 1 : 0
                : feature47 <= 0.451613F
                ? feature30 <= -0.393455F ? feature8 <= 0.015873F ? 4 : 0
                : feature15 <= 0.055556F ? feature5 <= 0.051195F ? 1 : feature10 <= 0.577533F ? 2 : feature9 <= 0.511111F ? 4 : 0
                : feature14 <= 0.116667F
                ? feature36 <= 0.064344F
                ? feature36 <= 0.062962F ? feature11 <= 0.197629F ? 4 : feature47 <= 0.434483F ? feature4 <= 0.796678F ? 1 : 4 : 4 : 0 : 4
                : feature3 <= 0.471381F ? 2 : 1 : feature22 <= 1.397486F ? 1 : feature0 <= 0.081989F ? 2 : 4
                : feature28 <= 0.460317F ? 0 : feature22 <= 0.450839F ? feature42 <= 157.52762F ? 1 : 4 : 4 : feature30 <= -0.235121F ? 1 : 0
                : feature12 <= 0.095944F ? feature42 <= 101.59025F ? 0 : 4 : feature17 <= 0.016556F ? 1 : 4
                : feature6 <= 0.067114F
                ? feature12 <= 0.108004F ? 4
                : feature3 <= 0.947411F
                ? feature37 <= 55.589603F
                ? feature43 <= 0.767191F ? feature45 <= 0.950466F ? feature7 <= 0.016892F ? feature14 <= 0.098765F ? 4 : 0 : 0 : 4 : 4 : 4 : 4
                : 2
                : feature45 <= -0.565164F
                ? feature19 <= 0.062295F
                ? feature20 <= 0.042763F
                ? feature15 <= 0.072664F
                ? feature26 <= 0.09434F
                ? feature14 <= 0.090909F ? feature13 <= 0.146844F ? feature46 <= 0.458065F ? 1 : 4 : 4
                : feature22 <= 0.104253F ? feature41 <= -1.54719F ? 4 : 1 : 4 : 4 : feature9 <= 0.485804F ? 4 : 0 : 0
                : feature42 <= 156.77235F ? feature6 <= 0.054422F ? 5 : 0 : 4
                : feature43 <= 0.772211F
                ? feature45 <= -0.473438F
                ? feature10 <= 0.466173F ? 4
                : feature42 <= -12.797737F ? 4 : feature0 <= 0.013813F ? 4 : feature15 <= 0.051195F ? feature1 <= 0.967929F ? 4 : 0 : 0
                : feature42 <= 95.26315F
                ? feature30 <= -0.405322F
                ? feature9 <= 0.515723F ? feature29 <= -0.93872F ? 0 : feature6 <= 0.057878F ? 4 : 0 : feature36 <= 0.325329F ? 0 : 4
                : feature28 <= 0.591195F
                ? feature18 <= 0.074349F
                ? feature46 <= 0.357143F ? feature8 <= 0.015152F ? 4 : feature34 <= 0.149482F ? 0 : 4
                : feature30 <= -0.092623F
                ? feature36 <= 0.014585F
                ? feature15 <= 0.07931F
                ? feature8 <= 0.003145F ? feature8 <= 0.0F ? 4 : 0
                : feature17 <= 0.031674F
                ? feature35 <= 0.173115F ? feature15 <= 0.051813F ? feature34 <= 0.080811F ? 4 : 2 : 4 : feature9 <= 0.538217F ? 4 : 0
                : feature38 <= 0.441721F ? feature4 <= 0.705786F ? 4 : 2 : 0 : 0
                : feature21 <= 0.003145F ? 0
                : feature1 <= 0.429841F ? feature8 <= 0.012422F ? 1 : feature6 <= 0.072874F ? 0 : 4
                : feature21 <= 0.003215F ? feature30 <= -0.240617F ? 2 : 4
                : feature29 <= -0.218009F
                ? feature9 <= 0.414013F ? feature6 <= 0.063291F ? 0 : 4
                : feature0 <= 0.138882F
                ? feature4 <= 0.15077F
                ? feature4 <= 0.142382F ? feature43 <= 0.344145F ? feature47 <= 0.36129F ? 0 : 4 : feature26 <= 0.122222F ? 0 : 4 : 1
                : feature12 <= 0.383338F
                ? feature40 <= 0.203108F ? feature21 <= 0.00565F ? 0 : 4
                : feature47 <= 0.324675F ? 0
                : feature23 <= 0.179715F ? feature22 <= 0.086304F ? feature7 <= 0.034483F ? 4 : 0 : 0
                : feature15 <= 0.077465F
                ? feature33 <= 0.036249F
                ? feature42 <= 51.711273F
                ? feature3 <= 0.453747F ? 0
                : feature19 <= 0.024194F ? 0
                : feature13 <= 0.006428F ? 0
                : feature26 <= 0.039683F ? 4
                : feature26 <= 0.053125F ? 0
                : feature9 <= 0.439252F ? 0
                : feature6 <= 0.043333F ? feature24 <= 0.452947F ? 4 : 0
                : feature5 <= 0.100649F
                ? feature5 <= 0.057627F ? 0 : feature8 <= 0.003145F ? 0 : feature10 <= 0.438575F ? feature4 <= 0.716267F ? 4 : 0 : 4 : 0 : 2
                : feature26 <= 0.018987F ? feature15 <= 0.065455F ? 0 : 2
                : feature30 <= -0.375904F ? 0
                : feature8 <= 0.015038F ? 4
                : feature6 <= 0.03125F ? 0 : feature11 <= 0.385109F ? feature15 <= 0.054167F ? 0 : feature13 <= 0.015624F ? 0 : 4 : 4
                : feature3 <= 0.745538F ? 0 : 4 : feature19 <= 0.029536F ? 4 : 2
                : feature17 <= 0.015F ? 5
                : feature10 <= 0.625112F
                ? feature0 <= 0.140497F ? 1
                : feature13 <= 0.106185F
                ? feature31 <= -0.055369F ? feature4 <= 0.893092F ? feature33 <= 0.038175F ? feature16 <= 0.048327F ? 4 : 2 : 4 : 2 : 2 : 0
                : feature11 <= 0.492063F ? 0 : feature0 <= 0.238472F ? 1 : 2 : feature15 <= 0.054152F ? 0 : feature3 <= 0.51595F ? 4 : 2
                : feature2 <= 0.935119F
                ? feature7 <= 0.046358F
                ? feature21 <= 0.003145F ? 0
                : feature16 <= 0.027344F ? 0
                : feature0 <= 0.001207F ? 0
                : feature47 <= 0.340741F ? 0
                : feature45 <= 0.141179F ? feature19 <= 0.039841F ? 4 : 0 : feature43 <= 0.2735F ? 4 : feature19 <= 0.053691F ? 4 : 0 : 0 : 5
                : feature26 <= 0.116352F
                ? feature35 <= 0.114799F ? 4
                : feature47 <= 0.475524F
                ? feature43 <= 0.568365F
                ? feature45 <= 0.96493F
                ? feature34 <= 0.065281F ? feature6 <= 0.059649F ? 0 : 4
                : feature15 <= 0.060185F ? 4
                : feature5 <= 0.063025F ? 4
                : feature38 <= 0.123806F
                ? feature10 <= 0.375611F ? feature8 <= 0.024648F ? feature31 <= -0.050156F ? feature41 <= 78.637794F ? 4 : 0 : 0 : 0 : 4
                : feature23 <= 0.287954F ? 0 : feature17 <= 0.022059F ? 4 : 0 : feature26 <= 0.004702F ? 0 : 4 : feature16 <= 0.039427F ? 0 : 4
                : 4 : feature23 <= 0.473278F ? feature0 <= 0.148624F ? 4 : 1 : 0
                : feature17 <= 0.013333F ? 2
                : feature8 <= 0.028674F
                ? feature9 <= 0.429467F ? 1 : feature7 <= 0.037344F ? feature42 <= -15.191403F ? 0 : feature17 <= 0.032787F ? 4 : 0 : 0 : 1
                : feature9 <= 0.580442F
                ? feature35 <= 0.372529F
                ? feature15 <= 0.047458F ? 0 : feature38 <= 1.324249F ? 4 : feature31 <= -0.067089F ? feature9 <= 0.473186F ? 4 : 0 : 4 : 1 : 1
                : feature10 <= 0.235787F ? 2
                : feature47 <= 0.467626F
                ? feature29 <= -0.678825F ? 2
                : feature3 <= 0.156563F ? feature11 <= 0.307515F ? 0 : 1
                : feature31 <= -0.08494F ? feature6 <= 0.049751F ? 1 : 0
                : feature6 <= 0.020492F ? 0
                : feature43 <= 0.971976F ? feature37 <= -31.938295F ? 0 : 4 : feature43 <= 0.979035F ? 0 : feature43 <= 0.993126F ? 4 : 5 : 1
                : feature36 <= 0.039935F
                ? feature43 <= 0.745322F
                ? feature43 <= -0.470057F ? feature22 <= 0.085651F ? 1 : feature0 <= 0.077882F ? feature0 <= 0.071015F ? 2 : 5 : 4
                : feature31 <= -0.048432F
                ? feature6 <= 0.040201F ? feature17 <= 0.020833F ? feature41 <= 36.817352F ? 1 : 4 : 4
                : feature43 <= 0.698452F ? 4 : feature6 <= 0.064516F ? 4 : 1
                : feature35 <= 0.18112F ? feature44 <= -0.405218F ? feature0 <= 0.130227F ? 4 : 1 : 4 : 0 : 1
                : feature24 <= 1.356906F ? feature21 <= 0.003145F ? 0 : feature46 <= 0.52381F ? feature1 <= 0.605899F ? 4 : 1 : 1
                : feature0 <= 0.265693F ? 5 : 2
                : feature42 <= 54.80295F
                ? feature43 <= -0.504404F
                ? feature24 <= 0.29742F
                ? feature10 <= 0.767932F
                ? feature6 <= 0.082508F
                ? feature30 <= -0.018021F
                ? feature37 <= 15.385176F
                ? feature45 <= -0.133705F ? 4
                : feature31 <= -0.026142F
                ? feature7 <= 0.024055F ? feature9 <= 0.535032F ? 5 : 0
                : feature0 <= 0.225771F ? feature43 <= -0.987379F ? 0 : feature16 <= 0.046392F ? 4 : 0 : feature2 <= 0.706153F ? 4 : 5
                : feature45 <= 0.792227F
                ? feature40 <= 0.007877F
                ? feature27 <= 0.000731F ? feature10 <= 0.495626F ? 0 : 4 : feature42 <= -93.75941F ? 0 : feature12 <= 0.283733F ? 4 : 0
                : feature12 <= 0.063498F ? feature14 <= 0.094077F ? feature0 <= 0.312681F ? 0 : 4 : 0
                : feature17 <= 0.027682F
                ? feature46 <= 0.492857F
                ? feature25 <= 0.437511F
                ? feature12 <= 0.075569F ? feature2 <= 0.310251F ? 4 : 0 : feature25 <= 0.171366F ? feature22 <= 0.007737F ? 4 : 0 : 4 : 0
                : feature15 <= 0.073955F ? feature4 <= 0.648114F ? feature15 <= 0.062295F ? feature19 <= 0.039146F ? 0 : 4 : 0 : 4 : 4 : 0
                : feature24 <= 0.083424F ? feature1 <= 0.704677F ? 5 : 0 : 4
                : feature27 <= 0.000554F ? feature26 <= 0.009494F ? 1 : 4
                : feature31 <= -0.009368F
                ? feature24 <= 0.272282F
                ? feature42 <= -55.28268F
                ? feature32 <= 0.00433F
                ? feature28 <= 0.451713F ? feature19 <= 0.041045F ? 4 : 0
                : feature40 <= 0.818079F
                ? feature9 <= 0.522293F ? 4 : feature9 <= 0.523511F ? 0 : feature13 <= 0.013873F ? feature13 <= 0.011941F ? 4 : 0 : 4
                : feature15 <= 0.068548F ? 4 : 1 : feature47 <= 0.438356F ? 4 : 0
                : feature34 <= 0.026869F
                ? feature6 <= 0.070946F ? feature28 <= 0.495327F ? feature40 <= 0.032593F ? 4 : 0 : feature38 <= 0.000968F ? 4 : 0 : 4 : 4
                : feature5 <= 0.064886F ? 4 : 0 : feature9 <= 0.479751F ? 4 : 0 : feature36 <= 0.000132F ? 3 : 4
                : feature46 <= 0.496815F ? 5 : feature1 <= 0.283806F ? 1 : 4
                : feature6 <= 0.029412F ? 5 : feature10 <= 0.789428F ? feature7 <= 0.02551F ? 4 : 5 : 4
                : feature47 <= 0.486486F
                ? feature42 <= -51.15366F
                ? feature30 <= -0.05129F ? feature14 <= 0.083665F ? 4 : feature47 <= 0.425806F ? feature3 <= 0.440352F ? 4 : 0 : 4
                : feature40 <= 2.955735F ? 2 : 4 : feature34 <= 0.040008F ? 0 : feature41 <= -12.033265F ? 0 : 2 : 1
                : feature13 <= 0.319626F
                ? feature6 <= 0.047794F
                ? feature43 <= 0.504064F
                ? feature31 <= -0.040847F ? feature15 <= 0.063927F ? 0 : feature9 <= 0.480892F ? 2 : 4
                : feature6 <= 0.033708F
                ? feature22 <= 0.011789F ? 1
                : feature5 <= 0.079872F
                ? feature9 <= 0.429936F ? 0
                : feature41 <= 60.342625F ? feature16 <= 0.042918F ? 4 : feature18 <= 0.059829F ? 2 : 4 : feature5 <= 0.056225F ? 4 : 0 : 0
                : feature8 <= 0.003155F ? feature8 <= 0.0F ? feature22 <= 0.043995F ? 4 : feature6 <= 0.041322F ? 4 : 0 : 0
                : feature8 <= 0.004115F ? 4
                : feature8 <= 0.005319F ? 0
                : feature42 <= -134.15736F ? feature14 <= 0.08F ? 1 : 4
                : feature7 <= 0.038328F
                ? feature25 <= 0.093884F ? feature15 <= 0.051546F ? 0 : 4
                : feature27 <= 0.002418F ? 0
                : feature41 <= 23.078674F
                ? feature5 <= 0.1F
                ? feature45 <= 0.998289F ? feature14 <= 0.086538F ? feature42 <= -27.944683F ? 0 : feature30 <= -0.101162F ? 0 : 4 : 4
                : feature2 <= 0.580703F ? 4 : 0 : feature41 <= 13.9403F ? 0 : 4
                : feature11 <= 0.154169F ? 4
                : feature35 <= 0.034038F ? 0
                : feature19 <= 0.054487F
                ? feature19 <= 0.05137F
                ? feature38 <= 0.118509F ? 4
                : feature15 <= 0.075908F
                ? feature30 <= -0.069848F
                ? feature38 <= 19.358377F ? feature9 <= 0.526646F ? feature30 <= -0.231277F ? 0 : feature42 <= -15.154683F ? 0 : 4 : 4 : 0
                : feature14 <= 0.083067F ? feature34 <= 0.038762F ? 4 : 0
                : feature28 <= 0.453416F ? 4 : feature24 <= 0.412893F ? 0 : feature10 <= 0.403582F ? 4 : 0 : 4 : feature28 <= 0.542857F ? 0 : 4
                : 4
                : feature6 <= 0.041667F ? 0
                : feature26 <= 0.09375F ? feature8 <= 0.009662F ? 0 : feature31 <= -0.009699F ? 4 : 0
                : feature21 <= 0.015094F ? feature17 <= 0.022901F ? 0 : 4 : 1
                : feature41 <= -13.143252F ? feature22 <= 0.124883F ? 4 : feature1 <= 0.95503F ? 2 : 4
                : feature45 <= 0.591756F ? 4 : feature26 <= 0.261905F ? feature31 <= -0.013311F ? 0 : 4 : 4
                : feature27 <= 0.000267F
                ? feature14 <= 0.124601F ? feature45 <= -0.567487F ? 0 : feature26 <= 0.042857F ? 4 : feature5 <= 0.108696F ? 4 : 0 : 0
                : feature26 <= 0.001587F
                ? feature26 <= 0.0F ? feature10 <= 0.299907F ? 4 : feature30 <= -0.068389F ? 4 : feature8 <= 0.004951F ? 4 : 0
                : feature33 <= 0.004463F ? feature6 <= 0.061818F ? feature0 <= 0.519892F ? 0 : 1 : 4 : 4
                : feature26 <= 0.003125F ? 0
                : feature26 <= 0.004762F ? feature35 <= 0.02067F ? 0 : feature12 <= 0.021901F ? feature4 <= 0.293212F ? 4 : 0 : 4
                : feature26 <= 0.00625F ? 0
                : feature26 <= 0.007937F ? feature35 <= 0.025851F ? feature17 <= 0.028571F ? feature14 <= 0.094203F ? 0 : 4 : 0 : 4
                : feature26 <= 0.009375F ? 0
                : feature26 <= 0.011182F ? feature36 <= 0.000204F ? feature0 <= 0.343549F ? 4 : 0 : 4
                : feature26 <= 0.0125F ? 0
                : feature26 <= 0.014286F
                ? feature46 <= 0.577922F ? feature0 <= 0.016427F ? feature0 <= 0.003863F ? 4 : 0 : 4 : feature0 <= 0.387816F ? 4 : 1
                : feature26 <= 0.015625F ? 0
                : feature26 <= 0.01746F ? feature23 <= 0.222637F ? 4 : feature0 <= 0.190883F ? 4 : 0
                : feature26 <= 0.01875F ? 0
                : feature26 <= 0.020635F ? feature31 <= -0.009408F ? 4 : feature1 <= 0.514695F ? 4 : 0
                : feature26 <= 0.021875F ? 0
                : feature26 <= 0.02381F ? 4
                : feature26 <= 0.025F ? 0
                : feature26 <= 0.026984F ? feature46 <= 0.58F ? feature26 <= 0.02648F ? feature26 <= 0.025641F ? 4 : 0 : 4 : 1
                : feature26 <= 0.028125F ? 0
                : feature26 <= 0.030159F ? feature32 <= -0.00705F ? 0 : feature8 <= 0.004975F ? feature8 <= 0.003636F ? 4 : 0 : 4
                : feature26 <= 0.03125F ? 0
                : feature26 <= 0.033333F ? feature36 <= 0.000193F ? 0 : 4
                : feature26 <= 0.034375F ? 0
                : feature26 <= 0.036508F ? feature3 <= 0.904044F ? feature34 <= 0.040538F ? 4 : feature13 <= 0.028702F ? 4 : 0 : 0
                : feature26 <= 0.0375F ? 0
                : feature26 <= 0.039683F ? feature28 <= 0.432602F ? 0 : feature16 <= 0.050781F ? 4 : feature26 <= 0.037975F ? 4 : 0
                : feature26 <= 0.040625F ? 0
                : feature26 <= 0.042857F ? feature20 <= 0.041284F ? feature41 <= 67.56229F ? 4 : feature6 <= 0.065385F ? 1 : 4 : 0
                : feature26 <= 0.04375F ? 0
                : feature26 <= 0.046032F ? feature14 <= 0.082192F ? feature1 <= 0.651193F ? 4 : 0 : 4
                : feature26 <= 0.046875F ? 0
                : feature26 <= 0.049206F ? 4
                : feature26 <= 0.05F ? 0
                : feature26 <= 0.052381F ? feature19 <= 0.027304F ? 0 : feature29 <= -0.032257F ? 4 : 0
                : feature26 <= 0.053125F ? 0
                : feature26 <= 0.055556F ? 4
                : feature26 <= 0.05625F ? 0
                : feature26 <= 0.05873F ? feature21 <= 0.004484F ? 0 : 4
                : feature26 <= 0.059375F ? 0
                : feature26 <= 0.061905F ? 4
                : feature40 <= 1.123974F
                ? feature26 <= 0.063863F ? feature7 <= 0.021661F ? 4 : feature33 <= 0.003442F ? 4 : 0
                : feature26 <= 0.065079F ? 4
                : feature44 <= -0.768457F
                ? feature16 <= 0.028807F ? feature18 <= 0.05F ? 1 : feature14 <= 0.101307F ? 4 : 0
                : feature21 <= 0.025157F
                ? feature12 <= 0.010301F ? 0
                : feature43 <= -0.159429F ? feature47 <= 0.49635F ? feature32 <= 0.004436F ? feature36 <= 0.000377F ? 0 : 4 : 0 : 0
                : feature21 <= 0.003145F ? 0
                : feature26 <= 0.081761F ? feature26 <= 0.080442F ? feature43 <= 0.099858F ? 4 : feature0 <= 0.222424F ? 0 : 4 : 0 : 4 : 0
                : feature43 <= -0.446025F ? feature18 <= 0.072664F ? feature7 <= 0.026316F ? 4 : feature0 <= 0.302276F ? 0 : 4 : 4
                : feature38 <= 0.012951F
                ? feature26 <= 0.065625F ? 0
                : feature31 <= -0.006666F
                ? feature16 <= 0.05F
                ? feature7 <= 0.020548F ? feature7 <= 0.019417F ? 4 : 1
                : feature18 <= 0.046218F ? feature20 <= 0.023585F ? 4 : 0
                : feature8 <= 0.003155F ? 0
                : feature43 <= 0.191548F ? 4 : feature26 <= 0.084375F ? feature14 <= 0.108974F ? feature26 <= 0.067823F ? 4 : 0 : 4 : 4
                : feature26 <= 0.098746F ? 0 : 4 : feature14 <= 0.086957F ? 4 : 0
                : feature47 <= 0.47651F
                ? feature46 <= 0.553333F
                ? feature28 <= 0.404389F ? feature43 <= 0.652989F ? 0 : 4
                : feature35 <= 0.033066F
                ? feature40 <= 0.050339F
                ? feature7 <= 0.02008F ? feature22 <= 0.012156F ? 4 : 0
                : feature9 <= 0.581761F ? feature34 <= 0.019611F ? 0 : feature5 <= 0.094862F ? 4 : 0 : 4 : 4
                : feature16 <= 0.035971F
                ? feature38 <= 0.552578F
                ? feature9 <= 0.425397F ? 0
                : feature12 <= 0.107818F
                ? feature8 <= 0.003155F ? 0
                : feature40 <= 0.339958F
                ? feature24 <= 0.113137F ? feature18 <= 0.061889F ? 0 : feature4 <= 0.280491F ? feature38 <= 0.019909F ? 4 : 0 : 4 : 4 : 0
                : feature5 <= 0.110032F ? 4 : feature0 <= 0.017829F ? 0 : 4
                : feature32 <= 0.001899F
                ? feature46 <= 0.402685F ? 4 : feature5 <= 0.108553F ? feature4 <= 0.745305F ? 0 : feature29 <= -0.101872F ? 4 : 0 : 4
                : feature24 <= 0.287194F ? 0 : feature21 <= 0.003145F ? 0 : 4
                : feature14 <= 0.12013F
                ? feature0 <= 0.199263F
                ? feature46 <= 0.423611F
                ? feature43 <= 0.512702F
                ? feature15 <= 0.0625F ? 0
                : feature1 <= 0.540098F ? 0
                : feature0 <= 0.085607F
                ? feature20 <= 0.034615F ? feature10 <= 0.359213F ? 4 : feature30 <= -0.057551F ? feature32 <= 0.01136F ? 4 : 0 : 0 : 0 : 0 : 4
                : feature18 <= 0.083067F
                ? feature46 <= 0.426752F ? 4
                : feature26 <= 0.211111F
                ? feature34 <= 0.107208F
                ? feature41 <= 21.60955F
                ? feature14 <= 0.07438F ? 0
                : feature40 <= 0.001121F ? feature27 <= 0.006902F ? 4 : 0
                : feature0 <= 0.02551F ? 4 : feature7 <= 0.045F ? feature42 <= -34.51803F ? 0 : 4 : 0
                : feature20 <= 0.037267F
                ? feature30 <= -0.027078F
                ? feature8 <= 0.019417F
                ? feature3 <= 0.067231F ? 0
                : feature19 <= 0.041401F ? 4
                : feature46 <= 0.454545F ? feature0 <= 0.0075F ? 4 : 0 : feature34 <= 0.029533F ? feature16 <= 0.047337F ? 0 : 4 : 4
                : feature42 <= 2.882081F ? feature25 <= 0.497239F ? feature36 <= 0.001118F ? 0 : 4 : 0 : 0 : 0 : 0 : 0
                : feature35 <= 0.221493F
                ? feature40 <= 0.014179F ? 4 : feature20 <= 0.040698F ? feature17 <= 0.016129F ? feature1 <= 0.827262F ? 4 : 0 : 0 : 4
                : feature4 <= 0.302488F ? 4 : 0 : feature24 <= 0.171924F ? feature3 <= 0.727798F ? 0 : 4 : 4
                : feature45 <= 0.57386F ? 4 : feature34 <= 0.023654F ? feature16 <= 0.043478F ? 0 : 4 : 0 : 4 : 4
                : feature16 <= 0.055046F
                ? feature8 <= 0.033113F
                ? feature21 <= 0.007813F ? 4
                : feature26 <= 0.06875F ? feature26 <= 0.068254F ? 4 : 0
                : feature5 <= 0.068627F ? 0
                : feature8 <= 0.003155F ? feature1 <= 0.923417F ? 0 : 4
                : feature40 <= 0.012494F ? 4
                : feature24 <= 0.088354F ? feature45 <= 0.801668F ? 4 : 0 : feature13 <= 0.023042F ? feature0 <= 0.044539F ? 0 : 4 : 4
                : feature46 <= 0.559441F ? 0 : 4 : 0
                : feature17 <= 0.013453F ? 4
                : feature35 <= 0.06536F ? 0
                : feature40 <= 1.328203F ? 0
                : feature7 <= 0.045802F
                ? feature17 <= 0.032407F
                ? feature28 <= 0.520635F
                ? feature8 <= 0.028481F
                ? feature21 <= 0.02682F
                ? feature46 <= 0.520548F ? feature1 <= 0.97563F ? feature31 <= -0.040493F ? feature0 <= 0.029113F ? 0 : 4 : 0 : 4 : 4 : 4 : 4
                : feature23 <= 0.410697F ? feature21 <= 0.003145F ? 0 : 4
                : feature20 <= 0.030435F ? feature17 <= 0.029801F ? feature26 <= 0.25F ? 0 : feature0 <= 0.001945F ? 4 : 0 : 4 : 4 : 0 : 0
                : feature17 <= 0.027344F
                ? feature43 <= -0.38015F ? 4 : feature33 <= 0.069267F ? feature21 <= 0.003155F ? 0 : feature31 <= -0.018789F ? 0 : 4 : 4 : 4
                : feature43 <= 0.9887F
                ? feature40 <= 0.004697F ? feature28 <= 0.456522F ? feature33 <= 0.00607F ? 4 : 1 : 4
                : feature44 <= 0.601241F
                ? feature43 <= 0.064592F
                ? feature13 <= 0.084983F
                ? feature41 <= 68.04219F ? 4
                : feature33 <= 0.007292F ? 4 : feature15 <= 0.068273F ? feature15 <= 0.059925F ? 0 : 4 : feature3 <= 0.725638F ? 0 : 4 : 0
                : feature30 <= -0.026534F
                ? feature43 <= 0.960576F
                ? feature45 <= -0.382083F
                ? feature45 <= -0.394929F
                ? feature11 <= 0.65623F
                ? feature19 <= 0.063758F
                ? feature43 <= 0.39201F
                ? feature8 <= 0.044715F
                ? feature0 <= 0.410428F
                ? feature18 <= 0.076389F ? feature46 <= 0.392857F ? feature0 <= 0.086993F ? 4 : 1 : 4 : feature32 <= 0.002835F ? 4 : 1
                : feature0 <= 0.435635F ? 0 : 4 : 1
                : feature47 <= 0.362416F ? 0
                : feature9 <= 0.456592F ? 0
                : feature43 <= 0.408042F ? 0 : feature38 <= 0.002366F ? 0 : feature46 <= 0.425532F ? feature9 <= 0.493631F ? 4 : 0 : 4 : 1
                : feature2 <= 0.956245F ? 0 : 2 : 1
                : feature46 <= 0.56F
                ? feature18 <= 0.053812F
                ? feature5 <= 0.084F
                ? feature21 <= 0.003145F ? 0
                : feature12 <= 0.066575F ? 1
                : feature30 <= -0.038079F
                ? feature2 <= 0.528128F ? 1 : feature18 <= 0.053498F ? feature2 <= 0.847231F ? feature2 <= 0.831976F ? 4 : 1 : 4 : 1
                : feature11 <= 0.411375F ? 1 : 4 : feature42 <= 60.271935F ? 0 : feature46 <= 0.480769F ? 4 : feature31 <= -0.018097F ? 0 : 4
                : feature26 <= 0.18652F
                ? feature0 <= 0.284868F ? feature5 <= 0.107383F ? 4 : feature8 <= 0.012295F ? 4 : 0
                : feature21 <= 0.003145F ? 0 : feature18 <= 0.061151F ? feature6 <= 0.067416F ? feature12 <= 0.22037F ? 0 : 4 : 4 : 4
                : feature0 <= 0.076696F ? feature32 <= -0.001185F ? feature30 <= -0.048545F ? 0 : 4 : 4 : 1
                : feature7 <= 0.032051F ? feature15 <= 0.074675F ? 1 : 4 : 4
                : feature0 <= 0.214573F ? feature14 <= 0.08254F ? feature26 <= 0.052381F ? 0 : 4 : 4 : feature47 <= 0.369427F ? 4 : 0
                : feature23 <= 0.021776F ? feature0 <= 0.506636F ? 1 : 4 : 4
                : feature30 <= -0.017419F
                ? feature11 <= 0.060782F ? 0
                : feature42 <= 94.68609F ? feature45 <= -0.016194F ? 0 : feature20 <= 0.019934F ? 0 : 4
                : feature5 <= 0.116197F ? feature7 <= 0.038043F ? 4 : feature7 <= 0.039474F ? 0 : 4 : 0 : 0
                : feature42 <= 90.82327F ? 4 : feature37 <= 1.489357F ? 0 : 5
                : feature22 <= 10.474823F
                ? feature13 <= 0.029826F ? feature15 <= 0.062092F ? 2 : feature1 <= 0.686273F ? 0 : 5
                : feature46 <= 0.493151F
                ? feature38 <= 10.116751F
                ? feature38 <= 9.640082F
                ? feature1 <= 0.752762F ? feature1 <= 0.74173F ? feature0 <= 0.079658F ? 0 : 1 : 2
                : feature29 <= -4.083032F ? 0
                : feature23 <= 1.507328F
                ? feature15 <= 0.041935F ? feature33 <= 0.15845F ? 2 : 0
                : feature46 <= 0.470149F
                ? feature21 <= 0.003125F ? 0
                : feature43 <= -0.479996F ? feature21 <= 0.006623F ? feature6 <= 0.057432F ? 4 : 1 : 0
                : feature18 <= 0.047458F
                ? feature25 <= 6.429132F
                ? feature34 <= 0.711475F
                ? feature0 <= 0.061264F
                ? feature37 <= 31.580732F ? 4 : feature37 <= 32.34948F ? 0 : feature14 <= 0.07047F ? feature0 <= 0.001404F ? 0 : 1 : 4 : 0 : 0
                : 0 : feature28 <= 0.821875F ? 0 : 4 : 0 : 1 : feature1 <= 0.971087F ? 2 : 0
                : feature45 <= -0.588762F ? feature21 <= 0.00722F ? feature19 <= 0.012712F ? 5 : 0 : 1
                : feature20 <= 0.043046F
                ? feature16 <= 0.048327F
                ? feature9 <= 0.5625F
                ? feature17 <= 0.021008F
                ? feature17 <= 0.01087F ? feature4 <= 0.574065F ? 0 : 4
                : feature17 <= 0.020661F
                ? feature14 <= 0.081699F ? feature9 <= 0.55414F ? 0 : 4
                : feature15 <= 0.042802F ? 4 : feature19 <= 0.011834F ? feature37 <= 37.847855F ? 0 : 4 : 0 : 4
                : feature17 <= 0.021505F ? 3 : feature25 <= 2.738137F ? feature21 <= 0.003145F ? 0 : 3 : 0
                : feature35 <= 0.610642F ? feature16 <= 0.032653F ? 0 : 4 : feature16 <= 0.028226F ? 4 : 0 : feature23 <= 1.524729F ? 4 : 0
                : feature20 <= 0.05F ? 2 : 0
                : feature45 <= 0.938933F
                ? feature18 <= 0.009009F ? feature7 <= 0.03663F ? 4 : 0 : feature28 <= 0.684543F ? feature17 <= 0.02214F ? 0 : 1 : 1 : 4
                : feature45 <= -0.882841F ? feature21 <= 0.003788F ? feature5 <= 0.061889F ? 2 : 0 : 4
                : feature25 <= 11.873988F
                ? feature23 <= 1.589871F ? feature17 <= 0.004202F ? 2 : feature0 <= 0.007952F ? feature13 <= 0.121417F ? 2 : 0 : 2
                : feature14 <= 0.054795F ? feature25 <= 5.816273F ? 5 : feature31 <= 1.227923F ? 0 : 5
                : feature43 <= -0.498846F ? feature46 <= 0.42953F ? 0 : 2 : 0 : feature19 <= 0.003155F ? 0 : feature0 <= 0.006813F ? 2 : 3
                : feature2 <= 0.881783F
                ? feature10 <= 0.565769F
                ? feature19 <= 0.050542F ? feature38 <= 23.901606F ? 0 : feature40 <= 71.55564F ? feature0 <= 0.150075F ? 0 : 2 : 0 : 2
                : feature0 <= 0.11575F
                ? feature23 <= 2.485685F ? 5
                : feature20 <= 0.032609F
                ? feature2 <= 0.867907F
                ? feature6 <= 0.052459F ? feature37 <= 15.77716F ? 0 : feature36 <= 37.992043F ? feature12 <= 0.32536F ? 3 : 0 : 3 : 0
                : feature0 <= 0.028964F ? 2 : 0 : 3
                : feature15 <= 0.031142F ? feature32 <= -1.700475F ? feature4 <= 0.330455F ? 5 : 0 : 3
                : feature43 <= -0.953052F ? feature1 <= 0.719637F ? 5 : 3
                : feature8 <= 0.015707F ? feature47 <= 0.297297F ? 3 : feature12 <= 0.237609F ? 3 : 0 : 3
                : feature3 <= 0.698883F ? 3
                : feature0 <= 0.015738F ? feature10 <= 0.920925F ? 0 : 2
                : feature5 <= 0.030303F ? 0
                : feature46 <= 0.396104F
                ? feature26 <= 0.003145F ? 3
                : feature39 <= -79.42792F ? 3
                : feature35 <= 7.474439F ? feature16 <= 0.026616F ? feature45 <= 0.441527F ? 5 : 0 : feature41 <= 55.116978F ? 5 : 0 : 5 : 0;
    }
}
