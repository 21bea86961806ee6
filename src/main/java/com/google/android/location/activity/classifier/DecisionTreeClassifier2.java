/*
 * Maps one set of 43 precomputed float features to a class index from 0 to 5 using a fixed
 * decision tree. The tree is written as a single nested conditional expression inside the
 * overridden `classify`, so each call walks one path of threshold tests from the root to a leaf.
 * The method reads no fields and keeps no state, so its result depends only on its arguments and
 * calls need no particular order. Where the feature values come from, and what each returned index
 * means, is decided by the `ActivityClassifier` base class and its callers.
 */
package com.google.android.location.activity.classifier;

/**
 * Plugs one concrete tree into the `ActivityClassifier` contract by overriding `classify`. The
 * class is declared final and package-private, so it cannot be subclassed and is only visible
 * within this package. It adds no fields or constructors of its own. Changing the tree means
 * editing the thresholds or leaves in the single return expression below. Every leaf is a literal
 * between 0 and 5, so any edit must keep results inside whatever range the base class expects.
 */
final class DecisionTreeClassifier2 extends ActivityClassifier {
    // Fixed decision tree over the 43 extracted features; returns the predicted class index.
    @Override
    protected final int classify(float feature0, float feature1, float feature2, float feature3, float feature4,
            float feature5, float feature6, float feature7, float feature8, float feature9, float feature10,
            float feature11, float feature12, float feature13, float feature14, float feature15, float feature16,
            float feature17, float feature18, float feature19, float feature20, float feature21, float feature22,
            float feature23, float feature24, float feature25, float feature26, float feature27, float feature28,
            float feature29, float feature30, float feature31, float feature32, float feature33, float feature34,
            float feature35, float feature36, float feature37, float feature38, float feature39, float feature40,
            float feature41, float feature42) {
        // Each test is a `feature <= constant` comparison: equal values take the left, true
        // branch. Only the root is negated, so it goes left when feature28 exceeds 76.89513 and
        // right, to the subtree starting at feature42 <= 0.016521, otherwise. A NaN makes every
        // comparison false, so a NaN feature28 goes left at the root and a NaN anywhere else goes
        // right. For example, with feature28 = 100, feature8 = 0.5, feature40 = 3, feature33 = 50
        // and feature2 = 5, the path is root true, 0.5 <= 0.86506, 3 <= 5.697185, 50 <= 75.77121,
        // 5 <= 5.94503, and the result is 1.
        return !(feature28 <= 76.89513F)
                ? feature8 <= 0.86506F
                ? feature40 <= 5.697185F
                ? feature33 <= 75.77121F
                ? feature2 <= 5.94503F ? 1
                : feature0 <= 0.471779F ? feature41 <= 8.465463F ? feature25 <= 0.035912F ? feature12 <= 0.048246F ? 5 : 3 : 2 : 3
                : feature18 <= 0.140726F ? 3 : feature12 <= 0.047297F ? feature13 <= 0.030488F ? 5 : 3 : feature32 <= 0.109453F ? 5 : 3
                : feature12 <= 0.04886F ? feature11 <= 0.049536F ? 1 : 3 : feature7 <= 0.817822F ? 0 : 4
                : feature34 <= 0.581907F
                ? feature9 <= 0.047273F ? feature29 <= 4.689423F ? feature0 <= 0.817712F ? 2 : 5 : 3
                : feature0 <= 0.193355F ? feature32 <= 0.014925F ? 5 : 3
                : feature37 <= -4.332707F ? 3 : feature22 <= 0.028871F ? 5 : feature37 <= -4.212941F ? feature7 <= 0.677212F ? 5 : 3 : 3
                : feature15 <= 0.448878F ? 2 : feature34 <= 0.627451F ? 3 : 2
                : feature12 <= 0.0475F ? feature3 <= 13.099139F ? feature24 <= 0.011952F ? 1 : 5 : 3 : feature7 <= 0.965534F ? 1 : 2
                : feature42 <= 0.016521F
                ? feature37 <= -0.046533F
                ? feature25 <= 0.037838F
                ? feature6 <= 0.998864F
                ? feature30 <= 0.354426F
                ? feature35 <= -0.164044F
                ? feature36 <= -0.094312F
                ? feature30 <= 0.276291F
                ? feature18 <= 0.11574F ? feature5 <= -0.311575F ? 4 : 1 : feature24 <= 0.023077F ? feature10 <= 0.713955F ? 1 : 4 : 1
                : feature9 <= 0.838554F
                ? feature31 <= 0.393037F ? 4
                : feature16 <= 0.462993F ? 4 : feature22 <= 0.031447F ? 1 : feature0 <= 0.249308F ? 4 : feature22 <= 0.032258F ? 4 : 1 : 1
                : feature14 <= 0.022059F ? 1 : 5
                : feature22 <= 0.029255F
                ? feature32 <= 0.184597F ? feature19 <= 0.104678F ? feature34 <= 0.512438F ? feature19 <= 0.084605F ? 1 : 4 : 4 : 1 : 4
                : feature21 <= 0.061995F
                ? feature19 <= 0.193557F ? feature39 <= 0.028042F ? feature4 <= 0.940831F ? 1 : 4 : feature40 <= 0.065725F ? 1 : 4 : 4
                : feature15 <= 0.468137F ? 1 : feature0 <= 0.209261F ? 1 : 4
                : feature7 <= 0.939078F
                ? feature41 <= 0.120348F ? 5 : feature29 <= 0.432388F ? feature14 <= 0.010753F ? feature5 <= 0.217435F ? 1 : 4 : 4 : 0
                : feature5 <= 0.824417F
                ? feature28 <= 0.716093F
                ? feature11 <= 0.053977F ? feature41 <= 0.142967F ? 1 : 4
                : feature17 <= 0.478496F ? feature16 <= 0.615192F ? feature39 <= 0.02995F ? feature15 <= 0.491484F ? 1 : 4 : 1 : 4 : 1 : 4
                : feature0 <= 0.224961F ? 4 : 2 : feature5 <= -0.020429F ? 4 : 1
                : feature3 <= 0.005976F ? feature15 <= 0.454988F ? 2 : 1
                : feature14 <= 0.00578F
                ? feature11 <= 0.06087F ? feature23 <= 0.021097F ? 4 : 0
                : feature2 <= 0.03164F ? feature27 <= 0.018072F ? 1 : feature37 <= -0.059652F ? 1 : 4 : 4
                : feature6 <= 0.997018F
                ? feature1 <= 0.00684F
                ? feature2 <= 0.003479F ? 4
                : feature32 <= 0.003704F ? feature7 <= 0.769249F ? 4 : 1 : feature42 <= 0.008401F ? feature0 <= 0.673603F ? 5 : 1 : 1
                : feature16 <= 0.228168F
                ? feature4 <= 0.612306F ? feature34 <= 0.529557F ? feature23 <= 0.015723F ? 4 : feature3 <= 0.019173F ? 4 : 1 : 4 : 0
                : feature25 <= 0.051724F
                ? feature0 <= 0.343822F
                ? feature22 <= 0.027228F ? 1
                : feature31 <= 0.213198F ? 1
                : feature1 <= 0.044009F
                ? feature2 <= 0.042072F
                ? feature8 <= 0.981562F
                ? feature16 <= 0.375536F ? feature17 <= 0.172435F ? 4 : 1
                : feature36 <= -0.122736F
                ? feature21 <= 0.061008F
                ? feature24 <= 0.063218F ? feature42 <= 0.012005F ? feature15 <= 0.516209F ? 1 : 4 : 4 : feature0 <= 0.247758F ? 0 : 1
                : feature10 <= 0.267484F ? feature19 <= 0.021859F ? 1 : 4 : 1
                : feature32 <= 0.007426F ? feature27 <= 0.016064F ? 1 : 4 : feature2 <= 0.00615F ? feature9 <= 0.882738F ? 4 : 1 : 4
                : feature36 <= -0.110154F ? 1 : 4 : feature14 <= 0.021978F ? feature3 <= 0.062833F ? 4 : 1 : 1
                : feature27 <= 0.02027F ? feature23 <= 0.033241F ? 4 : 5 : 0
                : feature42 <= 0.006663F ? feature42 <= 0.005187F ? 1 : feature17 <= 0.286072F ? 4 : feature4 <= 0.065972F ? 1 : 4
                : feature31 <= 0.519763F
                ? feature41 <= 0.118445F ? 4
                : feature27 <= 0.022876F
                ? feature38 <= 0.008867F
                ? feature5 <= 0.090565F ? 1
                : feature4 <= 0.856032F ? feature22 <= 0.04534F ? feature0 <= 0.448401F ? feature9 <= 0.234198F ? 4 : 1 : 1 : 4 : 4
                : feature7 <= 0.724365F ? 1 : 4 : 4 : feature5 <= 0.328479F ? 4 : 1
                : feature4 <= 0.920385F
                ? feature39 <= 0.043904F
                ? feature23 <= 0.035813F
                ? feature34 <= 0.444717F ? 0 : feature2 <= 0.008107F ? feature2 <= 0.001875F ? 5 : feature29 <= 0.092819F ? 4 : 1 : 4
                : feature6 <= 0.020784F ? 1 : 4 : 1 : 5 : feature6 <= 0.999397F ? 4 : 1
                : feature17 <= 0.455006F
                ? feature42 <= 0.006919F
                ? feature6 <= 0.987413F
                ? feature34 <= 0.559902F
                ? feature5 <= 0.991201F
                ? feature20 <= 0.112245F
                ? feature30 <= 0.029404F ? feature6 <= -0.9937F ? feature6 <= -0.994628F ? 4 : 1 : 4
                : feature33 <= 0.085824F
                ? feature25 <= 0.028125F
                ? feature11 <= 0.10705F
                ? feature35 <= -0.141359F ? feature6 <= -0.033334F ? 1 : 4
                : feature31 <= 0.419183F
                ? feature39 <= 0.018637F
                ? feature1 <= 0.011038F
                ? feature21 <= 0.055138F ? feature15 <= 0.487745F ? 4 : 1
                : feature24 <= 0.066066F
                ? feature29 <= 0.053353F ? feature2 <= 0.007289F ? feature38 <= -0.003985F ? 1 : feature14 <= 0.009934F ? 1 : 4 : 1 : 4 : 1 : 1
                : 4 : feature13 <= 0.020356F ? 4 : 1 : feature14 <= 0.011204F ? 2 : 1
                : feature11 <= 0.105528F
                ? feature26 <= 0.033803F
                ? feature5 <= -0.830622F
                ? feature6 <= -0.157432F
                ? feature6 <= -0.161195F
                ? feature4 <= -0.199886F ? feature36 <= -0.082345F ? 4 : 1 : feature24 <= 0.05303F ? feature8 <= 0.778325F ? 4 : 1 : 4 : 0
                : feature4 <= -0.394417F ? feature22 <= 0.041558F ? feature16 <= 0.542338F ? feature34 <= 0.524631F ? 4 : 1 : 1 : 5
                : feature33 <= 0.071859F
                ? feature23 <= 0.026247F
                ? feature5 <= -0.955296F
                ? feature20 <= 0.079692F ? feature13 <= 0.039604F ? feature26 <= 0.024457F ? 5 : 1 : 4
                : feature11 <= 0.10101F
                ? feature18 <= 0.236222F
                ? feature4 <= 0.194933F ? feature34 <= 0.523114F ? 4 : feature26 <= 0.021021F ? feature32 <= 0.041872F ? 4 : 1 : 4
                : feature0 <= 0.485886F ? 1 : 4 : feature3 <= 0.006485F ? 1 : 4 : 1 : 4
                : feature15 <= 0.455882F ? feature38 <= -0.00236F ? 5 : feature14 <= 0.013333F ? 4 : 1
                : feature0 <= 0.363768F ? feature15 <= 0.507389F ? 4 : feature0 <= 0.281987F ? 5 : 4 : 4
                : feature22 <= 0.04058F ? feature15 <= 0.477833F ? 1 : 4 : 2
                : feature4 <= 0.955847F
                ? feature22 <= 0.048632F
                ? feature40 <= 0.057935F
                ? feature4 <= 0.929849F
                ? feature3 <= 0.001951F
                ? feature5 <= 0.384331F ? feature20 <= 0.108108F ? 4 : feature7 <= 0.745621F ? 4 : 1
                : feature37 <= -0.014479F ? 1 : feature5 <= 0.604873F ? feature23 <= 0.019753F ? 4 : 2 : 4
                : feature26 <= 0.016086F ? 4
                : feature21 <= 0.048048F
                ? feature29 <= 0.046263F ? 1
                : feature22 <= 0.029674F ? feature9 <= 0.229984F ? 4 : 1 : feature19 <= 0.123221F ? 4 : feature0 <= 0.657312F ? 4 : 1
                : feature12 <= 0.046322F ? feature16 <= 0.564638F ? 4 : feature15 <= 0.519608F ? 4 : 2
                : feature33 <= 0.048415F
                ? feature39 <= 0.023677F
                ? feature21 <= 0.073107F
                ? feature12 <= 0.080229F
                ? feature16 <= 0.577089F
                ? feature2 <= 0.003244F
                ? feature4 <= 0.561531F
                ? feature37 <= -0.018927F
                ? feature15 <= 0.519608F ? feature26 <= 0.02981F ? feature5 <= 0.594966F ? feature25 <= 0.054131F ? 1 : 4 : 4 : 4 : 4
                : feature32 <= 0.178922F ? feature18 <= 0.192299F ? 4 : feature1 <= 0.001765F ? 4 : 1 : feature7 <= 0.947248F ? 1 : 4
                : feature0 <= 0.261795F ? 4 : 1
                : feature42 <= 0.003574F
                ? feature17 <= 0.396183F
                ? feature12 <= 0.069364F
                ? feature1 <= 0.004734F ? 4
                : feature42 <= 0.00255F ? 4
                : feature2 <= 0.006825F
                ? feature1 <= 0.005054F ? 1
                : feature40 <= 0.052026F
                ? feature16 <= 0.313802F ? 1 : feature0 <= 0.68259F ? 4 : feature23 <= 0.021472F ? feature6 <= 0.948875F ? 4 : 1 : 1 : 1
                : feature37 <= -0.028373F ? 4
                : feature34 <= 0.539043F ? feature41 <= 0.087556F ? feature13 <= 0.023256F ? feature9 <= 0.784375F ? 1 : 4 : 4 : 1 : 1
                : feature12 <= 0.069519F ? 1
                : feature0 <= 0.74909F
                ? feature15 <= 0.447174F ? feature13 <= 0.035714F ? 1 : 4 : feature34 <= 0.466165F ? feature10 <= 0.105605F ? 1 : 4 : 4
                : feature14 <= 0.019178F ? 4 : 1
                : feature17 <= 0.396645F ? 1
                : feature16 <= 0.569103F ? feature18 <= 0.220746F ? feature0 <= 0.526923F ? 1 : 4 : 4 : feature11 <= 0.086634F ? 4 : 1
                : feature38 <= -0.008079F ? feature7 <= 0.693163F ? 5 : 4
                : feature5 <= 0.934393F
                ? feature37 <= -0.023596F
                ? feature6 <= 0.576252F ? 4
                : feature9 <= 0.766147F ? feature23 <= 0.031056F ? feature22 <= 0.030508F ? feature14 <= 0.020253F ? 4 : 1 : 4 : 1 : 1
                : feature0 <= 0.02758F ? 4 : 1 : feature3 <= 0.008027F ? 1 : 4
                : feature22 <= 0.02514F ? 1 : feature16 <= 0.577258F ? 5 : feature10 <= 0.630356F ? 4 : feature15 <= 0.485294F ? 5 : 4
                : feature21 <= 0.060914F ? 5 : feature32 <= 0.002475F ? 1 : 4 : 4
                : feature39 <= 0.023701F ? 5 : feature4 <= -0.623411F ? 5 : feature2 <= 0.003407F ? 1 : 4
                : feature17 <= 0.123809F ? 2 : feature3 <= 0.008554F ? feature35 <= -0.101326F ? 1 : 4 : 4
                : feature29 <= 0.027328F ? 1 : feature20 <= 0.091168F ? feature5 <= 0.15278F ? 4 : 1 : 4
                : feature21 <= 0.053371F ? feature4 <= 0.012842F ? 1 : 4
                : feature22 <= 0.030769F ? feature11 <= 0.087819F ? 1 : feature22 <= 0.029412F ? 4 : 1
                : feature20 <= 0.099196F
                ? feature20 <= 0.084699F ? feature35 <= -0.139816F ? feature19 <= 0.09028F ? feature35 <= -0.15154F ? 4 : 1 : 1 : 4 : 4
                : feature33 <= 0.022693F ? feature36 <= -0.08538F ? 1 : 4 : 1
                : feature37 <= -0.012463F
                ? feature19 <= 0.009423F ? 1
                : feature29 <= 0.08801F ? feature19 <= 0.157052F ? feature22 <= 0.048991F ? feature0 <= 0.542725F ? 2 : 1 : 4 : 1
                : feature10 <= 0.466765F ? 1 : 4 : 2 : feature2 <= 0.029827F ? 4 : 2
                : feature15 <= 0.449878F ? feature0 <= 0.244002F ? 4 : 0
                : feature5 <= -0.95666F ? feature23 <= 0.021739F ? 4 : feature11 <= 0.061453F ? 0 : 5
                : feature35 <= -0.042512F
                ? feature17 <= 0.131506F ? feature6 <= 0.811571F ? 1 : 4
                : feature0 <= 0.4608F ? feature19 <= 0.043118F ? 4 : feature11 <= 0.081794F ? 1 : 4
                : feature7 <= 0.814338F ? feature34 <= 0.5F ? feature24 <= 0.054201F ? 1 : feature17 <= 0.22365F ? 1 : 4 : 4 : 1
                : feature19 <= 0.013352F ? 2 : 4
                : feature33 <= 0.02135F
                ? feature4 <= -0.927997F ? feature0 <= 0.710948F ? 1 : 4
                : feature7 <= 0.91181F
                ? feature6 <= 0.694592F
                ? feature33 <= 0.006217F ? feature22 <= 0.029333F ? feature5 <= -0.709635F ? 1 : feature14 <= 0.006536F ? 1 : 4 : 4
                : feature33 <= 0.006479F ? 1 : feature22 <= 0.0325F ? 1 : feature21 <= 0.05848F ? feature0 <= 0.288478F ? 4 : 1 : 4
                : feature1 <= 0.012157F
                ? feature5 <= -0.34797F ? 1
                : feature2 <= 0.001035F ? 1
                : feature22 <= 0.030612F ? feature15 <= 0.530562F ? 1 : 4 : feature13 <= 0.049133F ? feature11 <= 0.138462F ? 4 : 1 : 1 : 1 : 1
                : feature0 <= 0.22001F ? 5 : 4
                : feature9 <= 0.848022F ? 4
                : feature18 <= 0.273091F
                ? feature20 <= 0.099217F
                ? feature7 <= 0.963103F ? 1
                : feature25 <= 0.038363F ? feature2 <= 0.011553F ? feature32 <= 0.185366F ? 1 : feature15 <= 0.492611F ? 1 : 4 : 4
                : feature1 <= 0.004274F ? 1 : 4 : 1 : feature23 <= 0.016611F ? 5 : 4
                : feature40 <= 0.047826F
                ? feature21 <= 0.050847F ? 1
                : feature41 <= 0.041513F ? 4
                : feature41 <= 0.065675F ? feature38 <= -0.000287F ? 4 : feature31 <= 0.114662F ? 1 : feature33 <= 0.004454F ? 4 : 1
                : feature9 <= 0.014698F ? 1 : feature13 <= 0.028329F ? feature3 <= 0.007906F ? 1 : 4 : 4
                : feature6 <= -0.828872F ? 4 : feature42 <= 0.006114F ? feature39 <= 0.01438F ? 4 : feature26 <= 0.029197F ? 1 : 4 : 4
                : feature5 <= 0.991316F ? 0
                : feature7 <= 0.913035F ? feature20 <= 0.077778F ? feature12 <= 0.045685F ? 4 : 5 : 4
                : feature20 <= 0.087079F ? 4 : feature0 <= 0.379149F ? 1 : 0
                : feature18 <= 0.084822F ? 0 : feature17 <= 0.392882F ? 4 : feature11 <= 0.083123F ? 4 : 1
                : feature9 <= 0.473236F
                ? feature32 <= 0.091133F ? feature42 <= 0.005622F ? 4 : feature42 <= 0.00563F ? 0 : feature4 <= 0.066613F ? 4 : 1
                : feature32 <= 0.092683F ? 1 : feature5 <= -0.045459F ? 0 : 4
                : feature37 <= -0.022301F
                ? feature13 <= 0.035623F ? feature20 <= 0.099502F ? feature18 <= 0.151485F ? 4 : feature12 <= 0.063187F ? 1 : 4 : 1 : 4 : 4
                : feature38 <= 0.016067F
                ? feature0 <= 0.004828F ? 0
                : feature0 <= 0.708177F
                ? feature12 <= 0.03861F ? feature3 <= 0.025635F ? feature15 <= 0.508557F ? feature7 <= 0.914288F ? 2 : 1 : 4 : 0
                : feature39 <= 0.032756F
                ? feature30 <= 0.310443F
                ? feature20 <= 0.121951F
                ? feature4 <= 0.971465F
                ? feature15 <= 0.448878F ? feature8 <= 0.252902F ? 0 : 4
                : feature6 <= -0.686812F ? feature12 <= 0.047945F ? 0 : feature18 <= 0.052938F ? 0 : 4
                : feature34 <= 0.463235F ? feature16 <= 0.464118F ? 4 : 1 : 4 : feature10 <= 0.384049F ? 4 : 5 : 1
                : feature29 <= 0.202429F ? feature4 <= -0.053862F ? feature13 <= 0.019293F ? 1 : 5 : 0
                : feature27 <= 0.005128F ? 0
                : feature34 <= 0.551724F
                ? feature38 <= -0.008421F ? 5 : feature12 <= 0.060606F ? feature21 <= 0.065868F ? 4 : feature13 <= 0.023936F ? 1 : 4 : 1 : 0
                : feature21 <= 0.059748F ? 1 : feature34 <= 0.537713F ? 1 : 4 : 0 : 0
                : feature1 <= 0.018029F
                ? feature30 <= 0.030526F ? 4
                : feature21 <= 0.047771F
                ? feature0 <= 0.106125F ? 4
                : feature5 <= 0.54275F
                ? feature39 <= 0.004927F ? 4
                : feature17 <= 0.470955F ? 4
                : feature23 <= 0.009174F ? 4 : feature26 <= 0.033473F ? feature24 <= 0.043836F ? 1 : feature23 <= 0.018868F ? 4 : 1 : 4 : 4
                : feature9 <= 0.312407F
                ? feature4 <= -0.909196F ? 1
                : feature21 <= 0.072254F
                ? feature3 <= 0.007566F ? feature11 <= 0.102094F ? 4 : feature27 <= 0.015873F ? 4 : 1
                : feature3 <= 0.007902F ? 1 : feature7 <= 0.49268F ? 1 : 4 : 1
                : feature31 <= 0.954106F
                ? feature5 <= 0.529558F
                ? feature40 <= 0.035798F
                ? feature5 <= 0.324547F
                ? feature6 <= 0.825462F ? feature12 <= 0.06812F ? feature2 <= 0.000621F ? 1 : feature13 <= 0.011561F ? 1 : 4 : 1
                : feature2 <= 0.001468F ? 1 : 4 : 1
                : feature3 <= 0.004083F ? 1
                : feature6 <= -0.097048F
                ? feature21 <= 0.071066F ? feature32 <= 0.164234F ? feature41 <= 0.085558F ? feature24 <= 0.052632F ? 1 : 4 : 1 : 4 : 4
                : feature23 <= 0.011811F ? 5
                : feature1 <= 0.01098F
                ? feature11 <= 0.095116F
                ? feature12 <= 0.024064F ? 1 : feature6 <= 0.914745F ? feature36 <= -0.04509F ? 4 : 1 : feature21 <= 0.054598F ? 1 : 4 : 1
                : feature14 <= 0.012012F ? 4 : feature13 <= 0.01626F ? 4 : 1 : feature35 <= -0.139662F ? feature3 <= 0.006339F ? 1 : 4 : 4
                : feature5 <= 0.070697F ? feature11 <= 0.089231F ? 4 : 1 : feature12 <= 0.04451F ? 5 : 1
                : feature3 <= 0.010327F ? 1 : feature6 <= 0.00879F ? feature15 <= 0.490431F ? 4 : 0 : 4
                : feature40 <= 1.068183F
                ? feature0 <= 0.168072F
                ? feature11 <= 0.096606F
                ? feature21 <= 0.045845F
                ? feature33 <= 0.617229F
                ? feature19 <= 0.051663F
                ? feature39 <= 0.121977F
                ? feature29 <= 0.208797F ? 1
                : feature2 <= 0.024988F ? feature12 <= 0.051724F ? 5 : feature12 <= 0.053254F ? 0 : 4
                : feature8 <= 0.492889F ? 1 : feature11 <= 0.079487F ? 0 : feature0 <= 0.145985F ? 1 : 0 : 1
                : feature17 <= 0.553223F
                ? feature1 <= 0.07225F
                ? feature35 <= -0.285487F ? feature39 <= 0.062052F ? feature25 <= 0.033679F ? 0 : feature34 <= 0.495098F ? 0 : 4 : 1 : 1 : 1
                : feature37 <= -0.076274F
                ? feature25 <= 0.038194F
                ? feature15 <= 0.464373F
                ? feature27 <= 0.010453F ? 4 : feature27 <= 0.025974F ? feature0 <= 0.086514F ? feature24 <= 0.02981F ? 4 : 1 : 1 : 4 : 1
                : feature11 <= 0.064433F ? 0 : 1 : feature39 <= 0.046025F ? 1 : feature16 <= 0.858077F ? feature0 <= 0.072281F ? 4 : 5 : 0
                : feature1 <= 1.715781F
                ? feature10 <= 0.895446F
                ? feature40 <= 0.524095F
                ? feature21 <= 0.045714F
                ? feature2 <= 0.036685F ? feature36 <= -0.337656F ? 1 : feature39 <= 0.06699F ? 1 : 0
                : feature6 <= 0.329659F
                ? feature39 <= 0.259713F
                ? feature22 <= 0.027027F ? feature29 <= 0.814392F ? feature16 <= 0.749657F ? 4 : 1 : 0
                : feature22 <= 0.041558F
                ? feature10 <= 0.57829F
                ? feature13 <= 0.014577F ? feature15 <= 0.547912F ? 4 : 5 : feature30 <= 1.013155F ? feature14 <= 0.00627F ? 0 : 4 : 0 : 0
                : feature15 <= 0.49635F ? 0 : feature0 <= 0.041343F ? 4 : 5 : feature0 <= 0.04877F ? 0 : feature0 <= 0.108716F ? 1 : 5
                : feature26 <= 0.034853F
                ? feature1 <= 0.696529F
                ? feature5 <= 0.813687F
                ? feature15 <= 0.621951F
                ? feature29 <= 1.714999F
                ? feature12 <= 0.032028F ? 1 : feature0 <= 0.054501F ? feature29 <= 0.841346F ? feature7 <= 0.824162F ? 1 : 0 : 1 : 0 : 4 : 4 : 1
                : 1 : 1 : feature10 <= 0.484775F ? feature0 <= 0.026821F ? 5 : 1 : feature0 <= 0.15729F ? 0 : 4
                : feature1 <= 1.091258F
                ? feature25 <= 0.018088F ? feature0 <= 0.038428F ? feature0 <= 0.007985F ? 1 : 0 : 4
                : feature21 <= 0.032877F ? 0
                : feature38 <= -0.104844F ? feature13 <= 0.028571F ? 5 : 1
                : feature39 <= 0.250666F
                ? feature1 <= 0.277987F ? feature6 <= -0.35886F ? 5 : feature18 <= 0.641729F ? 1 : 0 : feature28 <= 4.037301F ? 5 : 0
                : feature14 <= 0.030928F
                ? feature6 <= 0.47945F ? feature27 <= 0.005405F ? 0 : feature0 <= 0.147345F ? feature4 <= -0.722646F ? 5 : 2 : 1
                : feature9 <= 0.913114F ? 1 : 2 : 5 : feature11 <= 0.07485F ? 0 : 4 : feature7 <= 0.982092F ? 2 : feature11 <= 0.042821F ? 4 : 1
                : feature5 <= -0.307114F ? feature9 <= 0.441056F ? 5 : 2 : 1
                : feature40 <= 0.388638F
                ? feature42 <= 0.045876F
                ? feature40 <= 0.139396F
                ? feature2 <= 0.014911F
                ? feature15 <= 0.396088F ? 0
                : feature25 <= 0.028213F ? feature25 <= 0.016901F ? 4 : 1
                : feature5 <= -0.779352F ? 0
                : feature6 <= -0.653212F ? feature12 <= 0.0625F ? 0 : feature9 <= 0.372219F ? 4 : 1
                : feature14 <= 0.013652F
                ? feature32 <= 0.079853F ? feature15 <= 0.516209F ? feature13 <= 0.038168F ? 1 : 4 : 0 : feature39 <= 0.058797F ? 4 : 1
                : feature23 <= 0.018617F ? feature14 <= 0.019139F ? 0 : 4 : feature32 <= 0.281327F ? 4 : 0
                : feature22 <= 0.032468F
                ? feature20 <= 0.054348F ? 5
                : feature10 <= 0.731322F
                ? feature4 <= 0.920604F
                ? feature14 <= 0.01084F ? feature28 <= 0.305936F ? 1 : feature5 <= -0.768981F ? 0 : 4
                : feature25 <= 0.025735F ? 4
                : feature24 <= 0.068249F
                ? feature37 <= -0.098132F ? 4
                : feature42 <= 0.027456F ? feature39 <= 0.017557F ? 0 : feature4 <= -0.36045F ? 4 : 1
                : feature0 <= 0.047622F ? feature22 <= 0.029412F ? feature5 <= 0.120187F ? 1 : 4 : feature11 <= 0.074286F ? 0 : 4 : 0 : 4
                : feature9 <= 0.713945F ? 5 : 4
                : feature36 <= -0.097548F
                ? feature6 <= 0.492188F ? feature37 <= -0.065931F ? feature31 <= 0.961549F ? feature18 <= 0.244553F ? 4 : 1 : 4 : 1 : 1 : 0
                : feature13 <= 0.01676F
                ? feature17 <= 0.441788F ? feature19 <= 0.054865F ? feature41 <= 0.208398F ? 4 : 5 : 1 : feature4 <= 0.143722F ? 0 : 4
                : feature31 <= 0.71563F
                ? feature37 <= -0.071108F
                ? feature16 <= 0.402026F ? feature0 <= 0.097763F ? 0 : 1
                : feature12 <= 0.045918F ? 1 : feature38 <= -0.013927F ? feature0 <= 0.055608F ? 4 : 1 : 4
                : feature31 <= 0.71135F
                ? feature34 <= 0.447689F ? 4
                : feature15 <= 0.559902F
                ? feature11 <= 0.053797F ? 1
                : feature14 <= 0.009524F ? 4
                : feature12 <= 0.071979F
                ? feature0 <= 0.018526F ? feature11 <= 0.086455F ? 4 : 0
                : feature19 <= 0.12162F
                ? feature29 <= 0.347457F
                ? feature0 <= 0.057745F ? 0
                : feature0 <= 0.065392F ? 4 : feature6 <= 0.96376F ? feature4 <= 0.490003F ? 0 : feature0 <= 0.089968F ? 0 : 1 : 4 : 4 : 4 : 4
                : feature0 <= 0.057745F ? 4 : feature0 <= 0.104607F ? 2 : 0 : 1
                : feature1 <= 0.13784F
                ? feature34 <= 0.612745F
                ? feature6 <= -0.067977F
                ? feature3 <= 0.017174F ? feature7 <= 0.96128F ? 5 : 4
                : feature16 <= 0.268846F ? 4
                : feature0 <= 0.147564F ? feature21 <= 0.073569F ? 0 : feature11 <= 0.083095F ? 4 : 0
                : feature0 <= 0.152489F ? 4 : feature0 <= 0.159758F ? 0 : 5
                : feature19 <= 0.193484F
                ? feature11 <= 0.055882F ? feature13 <= 0.039063F ? 0 : 4
                : feature5 <= -0.210217F
                ? feature20 <= 0.09068F
                ? feature25 <= 0.0399F ? 4
                : feature0 <= 0.073099F
                ? feature20 <= 0.079897F ? feature11 <= 0.065714F ? 4 : 5 : feature3 <= 0.055776F ? 4 : feature40 <= 0.090668F ? 0 : 4 : 0 : 0
                : feature24 <= 0.061069F
                ? feature20 <= 0.098446F
                ? feature26 <= 0.013605F ? 1
                : feature30 <= 1.130218F
                ? feature21 <= 0.051873F ? feature4 <= 0.022668F ? 1 : 4
                : feature40 <= 0.124684F
                ? feature23 <= 0.031088F ? feature20 <= 0.062344F ? 4 : feature35 <= -0.317319F ? 0 : feature27 <= 0.010101F ? 0 : 1 : 4
                : feature8 <= 0.906493F ? 4 : 1 : 4 : 4
                : feature34 <= 0.426065F ? 0 : feature18 <= 0.038138F ? 1 : feature20 <= 0.097187F ? 4 : feature9 <= 0.708408F ? 4 : 1 : 4
                : feature1 <= 0.020229F ? 0 : 4 : feature14 <= 0.029491F ? 0 : 5
                : feature26 <= 0.034091F
                ? feature37 <= -0.076823F
                ? feature2 <= 0.145535F
                ? feature33 <= 1.376361F
                ? feature42 <= 0.045572F
                ? feature34 <= 0.561275F
                ? feature30 <= 1.379723F ? feature15 <= 0.555283F ? feature20 <= 0.071611F ? feature0 <= 0.126032F ? 1 : 4 : 1 : 0 : 0 : 0 : 4
                : feature0 <= 0.091263F ? 4 : 5 : 5 : feature8 <= 0.929335F ? 5 : 4 : 0
                : feature6 <= 0.179921F
                ? feature7 <= 0.985789F
                ? feature31 <= 1.314883F
                ? feature37 <= -0.130404F
                ? feature39 <= 0.027636F
                ? feature35 <= -0.507263F ? feature0 <= 0.005116F ? 4 : feature3 <= 0.037158F ? feature0 <= 0.074846F ? 0 : 1 : 0 : 4
                : feature19 <= 0.035211F
                ? feature26 <= 0.046272F
                ? feature8 <= 0.873528F ? feature1 <= 0.301079F ? feature39 <= 0.103132F ? feature24 <= 0.041899F ? 1 : 0 : 1 : 1 : 2 : 4
                : feature0 <= 0.082691F ? feature40 <= 0.19055F ? 0 : feature22 <= 0.038363F ? 1 : 0 : feature37 <= -0.290033F ? 5 : 1
                : feature17 <= 0.619825F
                ? feature3 <= 0.024202F ? feature37 <= -0.084237F ? feature41 <= 0.329074F ? 1 : 4 : feature3 <= 0.017222F ? 4 : 0
                : feature39 <= 0.08211F
                ? feature5 <= 0.968244F
                ? feature6 <= -0.763171F ? feature34 <= 0.445255F ? feature10 <= 0.72873F ? 0 : 4 : 0
                : feature24 <= 0.074405F
                ? feature10 <= 0.631596F
                ? feature20 <= 0.104712F
                ? feature12 <= 0.039514F ? feature11 <= 0.0525F ? 4 : feature24 <= 0.057325F ? 0 : 1
                : feature40 <= 0.102359F ? 0
                : feature3 <= 0.363658F
                ? feature13 <= 0.045936F
                ? feature35 <= -0.50937F ? 0
                : feature0 <= 0.150085F
                ? feature34 <= 0.577396F ? feature30 <= 0.320499F ? 1 : feature26 <= 0.034392F ? 0 : feature0 <= 0.064662F ? 0 : 1 : 1 : 1 : 1
                : feature21 <= 0.066869F ? 0 : 5 : feature26 <= 0.025F ? 0 : 4
                : feature11 <= 0.087766F
                ? feature2 <= 0.030738F ? 1 : feature10 <= 0.637157F ? 4 : feature1 <= 0.039865F ? feature17 <= 0.544046F ? 4 : 0 : 0 : 1
                : feature2 <= 0.094F ? feature0 <= 0.039492F ? 4 : 0 : feature12 <= 0.072829F ? 0 : 1
                : feature4 <= 0.083325F ? feature20 <= 0.078804F ? 0 : 4 : 1 : feature37 <= -0.109873F ? 1 : feature16 <= 0.553724F ? 4 : 0
                : feature17 <= 0.629555F ? 4
                : feature4 <= 0.296519F ? feature9 <= 0.830439F ? feature20 <= 0.068702F ? 1 : 0 : 1 : feature19 <= 0.207372F ? 4 : 1
                : feature5 <= 0.990296F
                ? feature13 <= 0.009524F ? feature36 <= -0.219585F ? feature2 <= 0.046159F ? 1 : 0 : 4
                : feature3 <= 3.460268F
                ? feature42 <= 0.057887F
                ? feature15 <= 0.560386F
                ? feature10 <= 0.864322F ? feature37 <= -0.034863F ? feature4 <= -0.973724F ? 4 : 0 : feature13 <= 0.028571F ? 0 : 4
                : feature24 <= 0.038462F ? 0 : feature8 <= 0.962849F ? 1 : 4 : 4
                : feature13 <= 0.045F
                ? feature32 <= 0.360976F
                ? feature25 <= 0.054496F
                ? feature6 <= 0.036406F
                ? feature1 <= 0.042208F
                ? feature4 <= -0.456974F ? 5
                : feature0 <= 0.120142F ? feature1 <= 0.040617F ? feature21 <= 0.046997F ? 4 : feature23 <= 0.012903F ? 4 : 0 : 4 : 1
                : feature40 <= 0.262108F
                ? feature31 <= 1.732547F
                ? feature37 <= -0.142454F
                ? feature5 <= 0.674133F ? feature9 <= 0.252193F ? 5 : feature4 <= 0.640621F ? 0 : 5 : feature20 <= 0.079897F ? 4 : 1
                : feature10 <= 0.855099F
                ? feature30 <= 0.452304F ? feature35 <= -0.566421F ? 0 : feature20 <= 0.087193F ? 5 : 4
                : feature21 <= 0.05198F ? feature15 <= 0.565432F ? feature22 <= 0.027586F ? 1 : 0 : 1 : 0
                : feature31 <= 1.484736F ? 4 : feature26 <= 0.02069F ? 1 : 0
                : feature33 <= 3.521974F
                ? feature37 <= -0.320466F ? feature26 <= 0.013746F ? 2 : feature22 <= 0.027523F ? 5 : 0
                : feature15 <= 0.431034F ? feature15 <= 0.430318F ? feature14 <= 0.006897F ? feature7 <= 0.926874F ? 5 : 4 : 0 : 2
                : feature27 <= 0.02765F
                ? feature22 <= 0.050595F ? feature16 <= 0.855225F ? 0 : feature22 <= 0.042623F ? feature13 <= 0.036364F ? 0 : 5 : 4
                : feature11 <= 0.082262F ? 0 : 5 : feature23 <= 0.016086F ? 2 : feature40 <= 0.072534F ? 5 : feature31 <= 3.185098F ? 0 : 4
                : feature34 <= 0.750611F ? feature5 <= 0.579734F ? 0 : 1 : 5
                : feature29 <= 0.489176F ? feature20 <= 0.057143F ? 5 : feature41 <= 0.595919F ? 1 : feature22 <= 0.031792F ? 1 : 0
                : feature10 <= 0.813746F
                ? feature31 <= 1.941781F
                ? feature6 <= -0.130996F ? feature9 <= 0.794259F ? feature21 <= 0.067606F ? 0 : 1 : feature13 <= 0.019512F ? 0 : 1 : 4
                : feature0 <= 0.154032F ? 0 : feature39 <= 0.125154F ? 0 : feature14 <= 0.01548F ? 0 : 4
                : feature3 <= 0.110044F ? 2 : feature25 <= 0.033088F ? 0 : feature13 <= 0.025974F ? feature23 <= 0.018605F ? 1 : 0 : 4
                : feature42 <= 0.068965F ? feature39 <= 0.077755F ? 0 : feature27 <= 0.00304F ? 1 : 0
                : feature10 <= 0.85756F
                ? feature27 <= 0.014493F
                ? feature20 <= 0.09901F
                ? feature33 <= 0.725004F ? feature39 <= 0.093367F ? feature15 <= 0.547677F ? 0 : 5 : 2
                : feature3 <= 2.343159F ? feature27 <= 0.013423F ? 0 : feature39 <= 0.088251F ? 0 : 4 : feature5 <= -0.93356F ? 4 : 0
                : feature11 <= 0.06051F ? 4 : feature20 <= 0.099256F ? 4 : 0
                : feature12 <= 0.040161F ? feature5 <= -0.370837F ? feature29 <= 0.708348F ? 5 : 4 : 0
                : feature38 <= -0.055615F ? feature22 <= 0.033248F ? 0 : feature25 <= 0.045198F ? 4 : 5
                : feature39 <= 0.065091F ? 0
                : feature0 <= 0.009551F ? feature0 <= 0.004442F ? 4 : 5
                : feature33 <= 0.646885F ? 5 : feature6 <= 0.162554F ? feature39 <= 0.067816F ? feature4 <= 0.203492F ? 0 : 5 : 0 : 5
                : feature27 <= 0.015504F ? feature10 <= 0.863598F ? 5 : feature9 <= 0.945633F ? 0 : 1 : 4
                : feature4 <= 0.889794F
                ? feature24 <= 0.084833F
                ? feature13 <= 0.02681F
                ? feature10 <= 0.256084F ? 4 : feature25 <= 0.055138F ? feature12 <= 0.061697F ? 1 : 0 : feature23 <= 0.016621F ? 1 : 0
                : feature6 <= 0.097961F ? feature26 <= 0.020833F ? feature4 <= -0.484257F ? 5 : 0 : 0 : 4 : feature7 <= 0.696846F ? 4 : 0
                : feature0 <= 0.058297F ? 2 : 0 : feature4 <= -0.653149F ? 4 : feature19 <= 0.282318F ? 0 : 4
                : feature38 <= -0.039734F ? feature13 <= 0.048518F ? 5 : 4
                : feature31 <= 1.386199F ? 4 : feature40 <= 0.200176F ? 0 : feature4 <= 0.221015F ? 0 : 4
                : feature27 <= 0.020339F ? feature14 <= 0.009259F ? 5 : feature22 <= 0.025773F ? 5 : feature12 <= 0.046512F ? 5 : 0 : 4
                : feature27 <= 0.01995F
                ? feature28 <= 1.282938F ? feature20 <= 0.070423F ? 4 : feature14 <= 0.01983F ? feature3 <= 0.070011F ? 4 : 0 : 4
                : feature20 <= 0.072727F ? feature31 <= 2.110839F ? 4 : feature20 <= 0.071642F ? 0 : feature22 <= 0.040441F ? 0 : 4 : 0
                : feature0 <= 0.004681F ? 5 : feature40 <= 0.097346F ? 0 : 4
                : feature31 <= 4.855345F
                ? feature4 <= -0.451186F ? feature4 <= -0.955262F ? 0 : feature0 <= 0.042629F ? 0 : 1
                : feature0 <= 0.123778F
                ? feature22 <= 0.034921F
                ? feature22 <= 0.023055F ? 1
                : feature23 <= 0.027027F ? feature13 <= 0.014045F ? feature11 <= 0.055118F ? 0 : 1 : 0 : feature13 <= 0.019553F ? 0 : 1
                : feature3 <= 0.043108F ? 4 : feature26 <= 0.011407F ? 4 : 0 : feature15 <= 0.527446F ? 2 : 1 : feature26 <= 0.025281F ? 4 : 2
                : feature5 <= -0.873817F
                ? feature33 <= 0.116528F ? 1
                : feature20 <= 0.091691F
                ? feature32 <= 0.266585F
                ? feature7 <= 0.895626F
                ? feature41 <= 0.964379F
                ? feature11 <= 0.073239F ? feature11 <= 0.051429F ? 0 : 4 : feature13 <= 0.028926F ? feature13 <= 0.015873F ? 0 : 4 : 0
                : feature16 <= 0.526947F ? 5 : 0 : feature12 <= 0.038869F ? 0 : 4 : 0 : 0
                : feature7 <= 0.494267F ? feature37 <= -0.037314F ? feature40 <= 0.067869F ? 0 : feature18 <= 0.014052F ? 0 : 1 : 4
                : feature37 <= -0.134189F
                ? feature17 <= 0.144862F ? feature1 <= 0.516832F ? 1 : 4
                : feature33 <= 0.184925F
                ? feature23 <= 0.034582F
                ? feature18 <= 0.054297F ? 4
                : feature40 <= 0.156784F ? feature9 <= 0.577899F ? 0 : feature11 <= 0.092072F ? 1 : 5 : feature19 <= 0.013928F ? 5 : 1 : 0
                : feature5 <= 0.891668F
                ? feature37 <= -0.333088F ? feature27 <= 0.012195F ? 4 : feature13 <= 0.025575F ? 5 : 0
                : feature34 <= 0.429975F
                ? feature20 <= 0.059172F ? 5
                : feature12 <= 0.032787F ? feature25 <= 0.029851F ? 0 : 1 : feature15 <= 0.460976F ? feature1 <= 0.232634F ? 4 : 0 : 0
                : feature29 <= 1.758098F
                ? feature22 <= 0.023136F ? 1
                : feature26 <= 0.035874F
                ? feature8 <= 0.52062F ? feature3 <= 0.192121F ? 5 : 1
                : feature30 <= 2.006821F
                ? feature29 <= 0.291869F ? feature32 <= 0.07767F ? feature12 <= 0.044818F ? 5 : 1 : 4
                : feature32 <= 0.168293F
                ? feature14 <= 0.006757F ? feature41 <= 0.489692F ? feature32 <= 0.085784F ? 0 : 1 : feature12 <= 0.045802F ? 0 : 1
                : feature10 <= 0.882621F
                ? feature26 <= 0.019022F ? feature27 <= 0.003788F ? 0 : feature10 <= 0.391996F ? 0 : feature39 <= 0.041769F ? 0 : 1
                : feature14 <= 0.009804F
                ? feature8 <= 0.962789F
                ? feature28 <= 0.522957F ? feature0 <= 0.100227F ? 1 : 5
                : feature7 <= 0.889903F ? feature11 <= 0.065657F ? 0 : feature0 <= 0.075812F ? 4 : 1 : 0 : 4
                : feature42 <= 0.082396F ? 1
                : feature37 <= -0.210351F
                ? feature20 <= 0.083123F
                ? feature0 <= 0.148138F
                ? feature8 <= 0.859939F ? feature39 <= 0.096195F ? feature26 <= 0.031621F ? 0 : 1 : feature29 <= 0.377665F ? 0 : 1 : 0 : 1
                : feature7 <= 0.810968F ? 2 : 1
                : feature14 <= 0.021021F
                ? feature6 <= 0.977257F
                ? feature42 <= 0.122485F
                ? feature37 <= -0.168612F ? 1
                : feature14 <= 0.01061F ? 1 : feature33 <= 1.198549F ? feature0 <= 0.055098F ? feature20 <= 0.08094F ? 0 : 1 : 0 : 1
                : feature41 <= 0.4542F ? feature0 <= 0.064852F ? 0 : 1 : feature39 <= 0.12734F ? 0 : feature0 <= 0.08037F ? 0 : 1
                : feature21 <= 0.063037F ? 1 : 0 : feature21 <= 0.059126F ? feature34 <= 0.490196F ? 1 : 4 : 0
                : feature12 <= 0.035443F ? 0 : feature13 <= 0.030899F ? 1 : 5
                : feature21 <= 0.072193F
                ? feature4 <= 0.746013F
                ? feature0 <= 0.008791F ? feature22 <= 0.032746F ? 4 : 0
                : feature13 <= 0.017647F ? feature18 <= 0.171519F ? 1 : 0 : feature26 <= 0.033019F ? feature13 <= 0.043887F ? 1 : 0 : 0 : 4
                : feature0 <= 0.035453F ? 2 : 5 : feature18 <= 0.075995F ? 2 : 0 : feature0 <= 0.108684F ? 0 : 4
                : feature21 <= 0.053371F ? 2 : feature34 <= 0.507317F ? 4 : 1
                : feature27 <= 0.021538F ? feature21 <= 0.069588F ? feature40 <= 0.323098F ? 1 : 2 : 4 : 0
                : feature18 <= 0.618106F
                ? feature2 <= 0.015855F
                ? feature30 <= 0.850418F
                ? feature33 <= 0.266334F
                ? feature16 <= 0.596159F ? feature37 <= -0.090032F ? 4 : feature0 <= 0.025772F ? 4 : 1
                : feature10 <= 0.096289F ? 4 : feature40 <= 0.139587F ? 4 : feature22 <= 0.030303F ? 1 : feature36 <= -0.285654F ? 1 : 0 : 1 : 4
                : feature0 <= 0.000444F ? feature12 <= 0.06015F ? feature17 <= 0.536334F ? 4 : 5 : 0
                : feature3 <= 0.040644F
                ? feature0 <= 0.077838F ? feature5 <= 0.351653F ? feature19 <= 0.218988F ? feature7 <= 0.834401F ? 4 : 0 : 4 : 4 : 1
                : feature24 <= 0.076142F
                ? feature32 <= 0.008772F
                ? feature39 <= 0.061441F ? feature32 <= 0.002439F ? 0 : feature21 <= 0.059006F ? 4 : 1 : feature32 <= 0.008557F ? 0 : 1
                : feature36 <= -0.078086F
                ? feature14 <= 0.028662F
                ? feature40 <= 0.270954F
                ? feature33 <= 0.240464F
                ? feature4 <= -0.387601F ? feature3 <= 0.094011F ? 0 : feature0 <= 0.067738F ? 4 : 1
                : feature25 <= 0.028754F ? 1
                : feature39 <= 0.014526F ? 1
                : feature11 <= 0.063361F ? feature39 <= 0.034868F ? 0 : 1
                : feature33 <= 0.227715F
                ? feature3 <= 0.064371F ? feature0 <= 0.042378F ? 0 : 4
                : feature22 <= 0.045936F
                ? feature34 <= 0.539216F ? 0 : feature42 <= 0.092038F ? feature5 <= 0.520038F ? 4 : feature7 <= 0.800454F ? 1 : 0 : 0
                : feature9 <= 0.531143F ? 1 : 0 : feature41 <= 0.305145F ? 0 : feature21 <= 0.063063F ? 1 : 4
                : feature4 <= 0.757684F
                ? feature5 <= 0.924195F
                ? feature0 <= 0.110792F
                ? feature32 <= 0.02381F ? feature14 <= 0.010283F ? 1 : 0
                : feature21 <= 0.053333F
                ? feature6 <= 0.519172F ? feature42 <= 0.15104F ? 4 : 5
                : feature34 <= 0.453659F ? 4 : feature35 <= -1.138769F ? 4 : feature15 <= 0.449878F ? feature0 <= 0.057117F ? 0 : 4 : 0
                : feature12 <= 0.037736F ? feature1 <= 0.033045F ? 5 : feature21 <= 0.067332F ? feature27 <= 0.009967F ? 1 : 0 : 1
                : feature26 <= 0.019943F
                ? feature31 <= 4.338696F ? feature30 <= 0.318248F ? feature9 <= 0.599979F ? 0 : 4 : 0 : feature0 <= 0.008066F ? 0 : 4
                : feature29 <= 0.542633F
                ? feature23 <= 0.013793F ? feature12 <= 0.054286F ? 1 : 0
                : feature36 <= -0.283413F ? feature15 <= 0.541063F ? feature37 <= -0.07692F ? 0 : feature0 <= 0.007508F ? 0 : 4 : 4
                : feature24 <= 0.063536F ? 0 : feature17 <= 0.467322F ? 0 : 1
                : feature11 <= 0.095238F
                ? feature34 <= 0.419512F ? 4
                : feature32 <= 0.357843F
                ? feature36 <= -0.230568F
                ? feature15 <= 0.439024F ? 4
                : feature21 <= 0.07438F ? feature13 <= 0.019022F ? feature14 <= 0.010135F ? 0 : feature12 <= 0.044643F ? 4 : 1 : 0 : 1
                : feature13 <= 0.022727F ? 0 : feature7 <= 0.921065F ? 4 : 1 : 4 : 1
                : feature19 <= 0.026675F ? 0 : feature7 <= 0.966671F ? 4 : feature7 <= 0.981211F ? 1 : 0
                : feature23 <= 0.023196F ? feature3 <= 0.189671F ? 2 : 4 : 0
                : feature35 <= -1.985308F ? feature0 <= 0.013334F ? 2 : 5 : feature20 <= 0.069164F ? feature20 <= 0.068702F ? 0 : 2 : 0
                : feature18 <= 0.1411F ? feature6 <= 0.653379F ? 0 : 1
                : feature19 <= 0.03088F ? 4 : feature4 <= -0.356853F ? 1 : feature24 <= 0.05283F ? feature27 <= 0.021818F ? 0 : 1 : 1
                : feature8 <= 0.741647F ? 0 : feature29 <= 0.6163F ? 1 : feature0 <= 0.031129F ? 2 : 4 : 0
                : feature30 <= 1.181575F
                ? feature24 <= 0.084058F ? feature5 <= -0.518147F ? 1 : feature12 <= 0.065527F ? feature0 <= 0.156155F ? 0 : 4 : 4 : 1 : 4
                : feature23 <= 0.027132F ? feature27 <= 0.016349F ? feature22 <= 0.034031F ? 1 : 4 : 0 : 0
                : feature33 <= 0.986456F
                ? feature23 <= 0.037879F
                ? feature37 <= -0.305204F
                ? feature6 <= 0.648757F
                ? feature17 <= 0.597808F
                ? feature11 <= 0.049046F ? 5
                : feature20 <= 0.092391F
                ? feature30 <= 0.992116F
                ? feature5 <= 0.405695F ? feature6 <= -0.772803F ? 1 : feature31 <= 0.941224F ? 1 : 2 : feature19 <= 0.019911F ? 2 : 1 : 2 : 1
                : 1 : feature31 <= 2.155461F ? feature2 <= 0.027953F ? 5 : 1 : feature35 <= -2.23577F ? 1 : feature0 <= 0.0461F ? 4 : 0
                : feature31 <= 1.330118F
                ? feature39 <= 0.087772F ? feature0 <= 0.068097F ? 0 : feature0 <= 0.120466F ? 1 : 4
                : feature4 <= 0.831869F ? feature5 <= -0.697244F ? feature18 <= 0.156655F ? 2 : 1 : 1 : 2
                : feature5 <= 0.650569F
                ? feature31 <= 1.386199F ? feature0 <= 0.155031F ? 4 : 0
                : feature18 <= 0.050986F ? 1
                : feature13 <= 0.037736F
                ? feature4 <= 0.495037F
                ? feature12 <= 0.068783F
                ? feature32 <= 0.097561F ? feature14 <= 0.011407F ? feature0 <= 0.110239F ? 1 : 0 : 0 : feature19 <= 0.051663F ? 0 : 1 : 2 : 2
                : 1 : feature11 <= 0.077181F ? 2 : 1 : feature4 <= 0.666475F ? feature20 <= 0.08867F ? feature10 <= 0.218946F ? 0 : 2 : 2 : 2
                : feature10 <= 0.053324F
                ? feature39 <= 0.119912F ? 0
                : feature5 <= 0.390878F ? feature13 <= 0.027344F ? 1 : 2 : feature5 <= 0.421245F ? 4 : feature16 <= 0.607363F ? 2 : 1
                : feature29 <= 3.36651F
                ? feature31 <= 7.577953F
                ? feature6 <= 0.124078F
                ? feature31 <= 2.218373F ? feature5 <= -0.136139F ? feature4 <= -0.281223F ? 2 : 0 : 1
                : feature41 <= 3.171174F
                ? feature9 <= 0.937468F
                ? feature0 <= 0.159664F
                ? feature37 <= -0.409468F
                ? feature32 <= 0.186131F
                ? feature9 <= 0.890119F
                ? feature28 <= 4.623271F
                ? feature23 <= 0.021472F ? feature21 <= 0.055718F ? 4 : feature7 <= 0.904771F ? 0 : 2
                : feature41 <= 2.174311F ? feature29 <= 1.084795F ? 2 : feature8 <= 0.867484F ? 0 : 2 : 0
                : feature30 <= 1.895066F ? feature37 <= -0.466907F ? 2 : feature11 <= 0.05985F ? 2 : 0
                : feature25 <= 0.046036F
                ? feature1 <= 5.794392F
                ? feature12 <= 0.059524F
                ? feature15 <= 0.529557F ? feature5 <= 0.319237F ? 0 : feature27 <= 0.01385F ? 2 : 0
                : feature30 <= 2.380269F ? feature22 <= 0.036649F ? 5 : 0 : feature6 <= -0.642463F ? 1 : 0 : feature37 <= -0.672905F ? 2 : 0 : 5
                : feature36 <= -1.28763F ? feature0 <= 0.087639F ? 0 : feature11 <= 0.083582F ? 2 : 0
                : feature9 <= 0.554319F ? 5 : feature11 <= 0.07672F ? 0 : 2 : 2
                : feature25 <= 0.035928F ? feature7 <= 0.896041F ? feature0 <= 0.060654F ? 5 : 4 : 1 : 2
                : feature32 <= 0.186275F
                ? feature6 <= 0.086347F
                ? feature20 <= 0.088949F
                ? feature2 <= 0.160533F ? feature11 <= 0.056266F ? feature27 <= 0.015385F ? 5 : 2 : feature7 <= 0.802608F ? 4 : 0
                : feature10 <= 0.103826F ? feature1 <= 0.936552F ? feature9 <= 0.206577F ? 5 : 4 : 0
                : feature31 <= 5.303978F
                ? feature4 <= -0.318014F
                ? feature40 <= 0.553F ? feature5 <= 0.915751F ? feature9 <= 0.899072F ? 0 : 4 : 4 : feature3 <= 1.415011F ? 2 : 0
                : feature17 <= 0.790421F
                ? feature25 <= 0.050314F ? feature34 <= 0.460784F ? feature20 <= 0.058228F ? 5 : feature34 <= 0.455882F ? 0 : 5 : 0
                : feature22 <= 0.028796F ? 2 : feature25 <= 0.05036F ? 4 : feature25 <= 0.059621F ? 0 : feature0 <= 0.107375F ? 4 : 0
                : feature16 <= 0.901854F ? 0 : 2 : feature4 <= 0.708338F ? feature0 <= 0.028162F ? feature7 <= 0.932625F ? 4 : 0 : 0 : 2
                : feature18 <= 0.038595F ? 5
                : feature26 <= 0.032258F ? feature19 <= 0.079292F ? 0 : feature18 <= 0.189679F ? 1 : feature23 <= 0.026578F ? 0 : 1 : 1
                : feature13 <= 0.032407F ? 0 : 1
                : feature29 <= 1.892509F
                ? feature37 <= -0.313585F ? feature11 <= 0.059113F ? 1 : 2
                : feature14 <= 0.005618F ? 1 : feature5 <= -0.54402F ? feature29 <= 0.898258F ? 2 : 0 : 0 : 1
                : feature33 <= 1.750112F ? 2 : feature21 <= 0.051213F ? 2 : 0
                : feature29 <= 2.473449F
                ? feature10 <= 0.911366F ? feature21 <= 0.065104F ? feature25 <= 0.028037F ? feature11 <= 0.049315F ? 2 : 0 : 2 : 1 : 1
                : feature26 <= 0.006154F ? 5 : 1
                : feature29 <= 1.811285F ? feature23 <= 0.038251F ? feature7 <= 0.668826F ? 5 : feature26 <= 0.015544F ? 5 : 2 : 3 : 0
                : feature1 <= 5.871728F
                ? feature5 <= -0.38659F
                ? feature1 <= 3.203158F
                ? feature40 <= 0.695974F
                ? feature35 <= -3.491714F ? 4
                : feature20 <= 0.08F ? feature27 <= 0.01083F ? 0 : feature11 <= 0.067647F ? 5 : feature29 <= 1.457266F ? 5 : 0
                : feature11 <= 0.075916F ? 4 : 5 : feature32 <= 0.044335F ? 0 : 2 : feature13 <= 0.023411F ? 2 : 1
                : feature4 <= 0.775981F
                ? feature35 <= -5.611251F ? feature14 <= 0.006944F ? 4 : 0
                : feature42 <= 3.333099F
                ? feature35 <= -0.912754F
                ? feature39 <= 0.121116F ? feature30 <= 1.312295F ? 4 : feature13 <= 0.020649F ? feature13 <= 0.015075F ? 0 : 5 : 0
                : feature9 <= 0.264356F ? 1
                : feature22 <= 0.044737F
                ? feature10 <= 0.803983F
                ? feature2 <= 1.165586F
                ? feature2 <= 0.660492F
                ? feature14 <= 0.003096F ? 1
                : feature17 <= 0.701249F
                ? feature10 <= 0.730532F
                ? feature34 <= 0.461165F ? feature11 <= 0.057803F ? 4 : 1
                : feature23 <= 0.014706F ? 1
                : feature26 <= 0.011461F ? 1
                : feature38 <= 0.111491F
                ? feature32 <= 0.165037F
                ? feature18 <= 0.411509F
                ? feature42 <= 1.576257F
                ? feature5 <= 0.09707F ? 1
                : feature2 <= 0.350497F
                ? feature26 <= 0.033557F ? feature31 <= 3.059048F ? feature11 <= 0.045226F ? 1 : 0 : feature12 <= 0.042945F ? 0 : 1 : 1 : 0
                : feature24 <= 0.042945F ? 0 : 1 : feature12 <= 0.049738F ? 1 : 2
                : feature11 <= 0.094183F ? feature24 <= 0.047146F ? feature10 <= 0.569886F ? 0 : 1 : 1 : 2 : 0
                : feature13 <= 0.032353F ? feature5 <= 0.494823F ? 0 : feature0 <= 0.116265F ? 0 : 2 : 4
                : feature34 <= 0.681265F ? feature31 <= 2.942436F ? 4 : 1 : 0
                : feature34 <= 0.53202F
                ? feature14 <= 0.01061F ? 3 : feature26 <= 0.033419F ? feature18 <= 0.113512F ? feature24 <= 0.061453F ? 2 : 1 : 1 : 2
                : feature12 <= 0.05163F ? feature26 <= 0.023077F ? feature1 <= 1.006218F ? 1 : 0 : 1 : 1
                : feature24 <= 0.05919F ? 0 : feature0 <= 0.058323F ? 4 : 2
                : feature17 <= 0.730195F ? feature39 <= 0.285069F ? feature16 <= 0.423312F ? 0 : 1 : feature0 <= 0.133129F ? 0 : 4 : 0
                : feature24 <= 0.056931F ? feature10 <= 0.54667F ? 0 : feature21 <= 0.063768F ? 2 : 4 : 1 : feature26 <= 0.029703F ? 1 : 5
                : feature28 <= 16.53911F ? 1 : feature0 <= 0.025069F ? 4 : 2
                : feature18 <= 0.304989F ? feature4 <= 0.899254F ? 2 : 5 : feature20 <= 0.059829F ? 4 : 1
                : feature0 <= 0.038628F ? feature10 <= 0.158947F ? 1 : 4 : 2
                : feature19 <= 0.552292F ? feature5 <= 0.764543F ? feature14 <= 0.020101F ? feature20 <= 0.079897F ? 4 : 0 : 4 : 1 : 1
                : feature34 <= 0.357843F ? 0
                : feature4 <= 0.52361F ? feature0 <= 0.025421F ? 4 : feature11 <= 0.077889F ? feature20 <= 0.064356F ? 4 : 1 : 4
                : feature9 <= 0.930349F ? 5 : 1
                : feature37 <= -0.094696F
                ? feature5 <= -0.892117F ? feature30 <= 0.589433F ? 1 : feature14 <= 0.006098F ? 4 : 0
                : feature22 <= 0.035256F ? 1
                : feature37 <= -0.312892F
                ? feature33 <= 2.992086F
                ? feature5 <= -0.232399F ? feature0 <= 0.061727F ? 1 : 2
                : feature26 <= 0.027322F ? 1 : feature25 <= 0.045455F ? feature19 <= 0.052059F ? 1 : 2 : 2 : feature11 <= 0.109375F ? 3 : 2
                : feature2 <= 0.031778F ? feature11 <= 0.101877F ? 4 : 1
                : feature39 <= 0.169059F
                ? feature6 <= 0.939382F
                ? feature41 <= 0.322748F ? feature20 <= 0.10396F ? 4 : 1
                : feature25 <= 0.031056F ? 1
                : feature12 <= 0.080201F
                ? feature7 <= 0.967877F
                ? feature4 <= 0.76544F
                ? feature11 <= 0.096692F ? 1 : feature0 <= 0.153646F ? feature5 <= 0.748686F ? 0 : feature26 <= 0.026163F ? 0 : 1 : 1 : 1 : 1 : 1
                : 1 : feature22 <= 0.043624F ? 1 : 4
                : feature22 <= 0.025641F ? 1
                : feature1 <= 0.015553F ? 4
                : feature20 <= 0.080429F ? feature11 <= 0.098404F ? 4 : feature21 <= 0.055901F ? 1 : 5
                : feature12 <= 0.079019F
                ? feature40 <= 0.017533F ? 4
                : feature11 <= 0.115979F
                ? feature2 <= 0.029186F ? feature23 <= 0.023499F ? feature0 <= 0.092325F ? 4 : 1 : feature27 <= 0.012766F ? 0 : 4
                : feature8 <= 0.060833F ? feature9 <= 0.010995F ? 0 : 1 : 0 : feature21 <= 0.066327F ? 4 : 1 : 4
                : feature29 <= 0.598026F
                ? feature10 <= 0.009002F
                ? feature19 <= 0.005058F
                ? feature16 <= 0.313209F ? feature17 <= 0.068286F ? 1 : feature7 <= 0.310645F ? 0 : 3
                : feature5 <= 0.516074F
                ? feature6 <= 0.922169F ? feature26 <= 0.067568F ? 0 : feature7 <= 0.499002F ? 0 : 4
                : feature14 <= 0.057065F ? feature0 <= 0.534144F ? 4 : 5 : 0 : feature4 <= -0.115951F ? 0 : feature0 <= 0.604729F ? 4 : 1
                : feature7 <= 0.293225F ? feature37 <= -0.099256F ? 1 : feature0 <= 0.3604F ? 3 : 1
                : feature1 <= 0.15341F
                ? feature32 <= 0.040541F ? feature15 <= 0.528536F ? feature35 <= -0.566501F ? 1 : 4 : 3 : feature25 <= 0.033058F ? 4 : 0
                : feature6 <= 0.804919F ? feature7 <= 0.433148F ? 1 : 2
                : feature6 <= 0.924268F ? 3 : feature4 <= -0.12018F ? 3 : feature24 <= 0.053381F ? 1 : 5
                : feature23 <= 0.034935F
                ? feature25 <= 0.038217F
                ? feature37 <= -0.118294F
                ? feature31 <= 0.987987F
                ? feature5 <= 0.270554F ? feature27 <= 0.025478F ? 1 : feature5 <= 0.185969F ? 1 : 4
                : feature2 <= 0.031698F ? feature30 <= 0.46389F ? 1 : feature4 <= -0.012558F ? feature12 <= 0.041975F ? 1 : 0 : 1
                : feature11 <= 0.049096F ? feature15 <= 0.564039F ? 1 : 0 : 1
                : feature40 <= 0.289097F
                ? feature34 <= 0.556098F
                ? feature41 <= 0.751725F
                ? feature5 <= 0.647713F
                ? feature14 <= 0.018692F
                ? feature15 <= 0.399027F ? 5
                : feature28 <= 0.684171F ? feature19 <= 0.043884F ? feature0 <= 0.354006F ? 0 : 1 : 1 : feature0 <= 0.288029F ? 0 : 1
                : feature35 <= -0.580912F ? 0 : 1 : 1 : feature0 <= 0.302308F ? 4 : 1 : feature22 <= 0.033457F ? feature0 <= 0.385877F ? 0 : 3 : 5
                : feature25 <= 0.03663F
                ? feature1 <= 0.037792F ? feature37 <= -0.196462F ? 1 : 0
                : feature6 <= 0.956337F ? 1 : feature5 <= 0.217705F ? 1 : feature2 <= 0.412971F ? feature7 <= 0.699375F ? 5 : 1 : 1
                : feature5 <= -0.782645F ? feature11 <= 0.086614F ? 2 : 0
                : feature3 <= 0.188477F ? feature29 <= 0.460173F ? 1 : 2
                : feature4 <= 0.631185F ? feature14 <= 0.022388F ? 1 : feature4 <= 0.010468F ? 1 : 5 : feature0 <= 0.258798F ? 1 : 2
                : feature31 <= 0.927551F
                ? feature36 <= -0.141531F
                ? feature30 <= 0.492254F
                ? feature19 <= 0.024806F ? feature7 <= 0.80599F ? 1 : feature35 <= -0.347885F ? feature14 <= 0.0175F ? 0 : 4 : 1
                : feature3 <= 0.018656F
                ? feature3 <= 0.006713F ? feature9 <= 0.791016F ? 4 : 1
                : feature19 <= 0.083971F ? feature26 <= 0.02069F ? 4 : feature25 <= 0.037572F ? 1 : feature9 <= 0.705748F ? 4 : 1 : 1 : 1
                : feature19 <= 0.056359F ? feature5 <= 0.604888F ? feature7 <= 0.971369F ? 0 : 1 : feature14 <= 0.016722F ? 2 : 1
                : feature37 <= -0.073968F ? feature37 <= -0.117754F ? 0 : 1 : feature0 <= 0.298469F ? 4 : 0
                : feature31 <= 0.366439F ? 1
                : feature34 <= 0.447433F ? 4 : feature39 <= 0.032112F ? feature33 <= 0.16999F ? 0 : 1 : feature19 <= 0.068175F ? 4 : 1
                : feature42 <= 0.023692F ? feature6 <= -0.067648F ? 1 : feature15 <= 0.557457F ? 4 : 1
                : feature8 <= 0.957174F
                ? feature5 <= 0.990674F
                ? feature27 <= 0.010204F ? 4
                : feature26 <= 0.012422F ? 4 : feature28 <= 0.344964F ? 1 : feature6 <= 0.955649F ? 0 : feature0 <= 0.360219F ? 1 : 0 : 1 : 1
                : feature39 <= 0.086906F
                ? feature31 <= 0.731486F
                ? feature40 <= 0.131327F
                ? feature18 <= 0.095101F
                ? feature25 <= 0.063536F
                ? feature12 <= 0.08094F
                ? feature17 <= 0.30578F
                ? feature0 <= 0.439788F
                ? feature3 <= 0.027269F ? 1
                : feature2 <= 0.006577F ? 4
                : feature5 <= 0.516357F
                ? feature8 <= 0.492766F ? feature3 <= 0.05999F ? 4 : feature12 <= 0.071429F ? 0 : 4
                : feature25 <= 0.039474F ? 4 : feature37 <= -0.048569F ? feature11 <= 0.095116F ? feature7 <= 0.926574F ? 0 : 1 : 1 : 4 : 4
                : feature37 <= -0.061281F ? feature1 <= 0.015429F ? 4 : feature29 <= 0.300696F ? 1 : 4 : 0 : 4 : 1
                : feature14 <= 0.021978F ? 1 : 4
                : feature37 <= -0.055633F
                ? feature22 <= 0.041885F
                ? feature35 <= -0.420404F ? 0
                : feature31 <= 0.181543F ? 4
                : feature19 <= 0.029352F ? feature5 <= -0.125675F ? 1 : feature26 <= 0.026144F ? 0 : 4
                : feature5 <= -0.86997F ? feature35 <= -0.29209F ? 4 : 1 : 1
                : feature16 <= 0.544534F ? 1 : feature13 <= 0.042714F ? feature36 <= -0.173177F ? 1 : 4 : 0 : 4
                : feature11 <= 0.055416F
                ? feature1 <= 0.009562F ? 4
                : feature13 <= 0.039437F ? feature20 <= 0.054545F ? 4 : feature18 <= 0.1481F ? feature22 <= 0.045455F ? 0 : 1 : 1 : 1
                : feature36 <= -0.173695F
                ? feature25 <= 0.048387F
                ? feature1 <= 0.013838F ? feature8 <= 0.734473F ? 5 : 1
                : feature5 <= -0.845094F ? feature4 <= 0.290209F ? 1 : feature11 <= 0.070552F ? 0 : 2
                : feature33 <= 0.092315F ? 1
                : feature37 <= -0.092571F ? feature24 <= 0.082707F ? feature25 <= 0.03861F ? feature0 <= 0.458137F ? 1 : 0 : 1 : 0 : 0
                : feature5 <= 0.977455F
                ? feature5 <= -0.813526F ? feature23 <= 0.024221F ? 0 : 1
                : feature19 <= 0.017809F
                ? feature39 <= 0.043994F ? 0
                : feature18 <= 0.067132F ? feature35 <= -0.743525F ? 0 : feature29 <= 0.360291F ? feature0 <= 0.237708F ? 4 : 1 : 4
                : feature12 <= 0.071066F ? 0 : 1
                : feature34 <= 0.55122F
                ? feature4 <= 0.875446F
                ? feature41 <= 0.501912F ? feature13 <= 0.050847F ? 1 : feature0 <= 0.467333F ? 0 : 1 : feature7 <= 0.756699F ? 1 : 2 : 4 : 0 : 4
                : feature41 <= 0.251054F ? 1 : 0
                : feature10 <= 0.806234F
                ? feature7 <= 0.459379F ? 1
                : feature5 <= 0.690666F
                ? feature9 <= 0.804008F
                ? feature42 <= 0.031569F
                ? feature40 <= 0.144608F ? feature33 <= 0.229639F ? feature23 <= 0.014235F ? 0 : feature21 <= 0.049628F ? 0 : 4 : 0 : 5
                : feature42 <= 0.31464F
                ? feature6 <= 0.162221F
                ? feature40 <= 0.288067F
                ? feature4 <= 0.925839F
                ? feature13 <= 0.043636F
                ? feature21 <= 0.049608F ? feature7 <= 0.828003F ? 1 : 0
                : feature4 <= -0.773764F ? feature2 <= 0.09894F ? 4 : 0
                : feature23 <= 0.0301F
                ? feature31 <= 0.740749F ? feature7 <= 0.724019F ? 0 : 4
                : feature19 <= 0.032332F ? 0 : feature26 <= 0.02F ? feature0 <= 0.203371F ? 0 : 1 : feature41 <= 0.275125F ? 4 : 0
                : feature14 <= 0.018051F ? feature11 <= 0.065625F ? 1 : 4 : 0 : feature8 <= 0.46872F ? 0 : 1 : feature11 <= 0.066066F ? 0 : 5
                : feature21 <= 0.064615F ? 2 : 0
                : feature31 <= 1.41186F
                ? feature9 <= 0.5323F
                ? feature24 <= 0.056266F ? feature2 <= 0.053388F ? 0 : 4 : feature33 <= 0.227188F ? feature12 <= 0.075209F ? 1 : 4 : 4
                : feature31 <= 1.103809F
                ? feature12 <= 0.069277F
                ? feature20 <= 0.103359F ? feature35 <= -0.711018F ? 1 : feature23 <= 0.019178F ? feature32 <= 0.045455F ? 1 : 0 : 0 : 1 : 1
                : feature7 <= 0.876277F ? 1 : 4 : 0 : feature6 <= 0.241812F ? feature12 <= 0.061765F ? 2 : 0 : 1
                : feature32 <= 0.012438F ? 0
                : feature31 <= 0.877104F ? feature13 <= 0.026882F ? 4 : 1
                : feature3 <= 0.108447F ? feature21 <= 0.064865F ? feature27 <= 0.019608F ? 0 : 1 : 1 : 1
                : feature37 <= -0.089019F
                ? feature27 <= 0.019231F ? feature4 <= -0.273301F ? 0 : feature5 <= 0.983091F ? 1 : feature27 <= 0.011594F ? 1 : 0
                : feature0 <= 0.236995F ? 0 : 4 : feature18 <= 0.205647F ? 4 : feature9 <= 0.628791F ? 2 : 0
                : feature26 <= 0.038062F ? feature17 <= 0.581537F ? feature40 <= 0.141766F ? feature9 <= 0.900815F ? 4 : 1 : 1 : 2 : 2
                : feature26 <= 0.034392F
                ? feature11 <= 0.078283F
                ? feature31 <= 0.976143F ? feature12 <= 0.037634F ? feature6 <= 0.881322F ? 1 : 0 : 1
                : feature2 <= 0.11968F
                ? feature0 <= 0.178062F ? 2
                : feature40 <= 0.440691F
                ? feature6 <= 0.982453F
                ? feature9 <= 0.811443F
                ? feature27 <= 0.022792F
                ? feature21 <= 0.078873F ? feature38 <= 0.03782F ? feature11 <= 0.04F ? 1 : feature0 <= 0.490733F ? 0 : 1 : 1 : 1 : 1 : 1 : 4 : 1
                : feature40 <= 0.247907F ? 0
                : feature3 <= 0.200031F
                ? feature10 <= 0.65013F
                ? feature0 <= 0.251017F ? feature12 <= 0.05136F ? 1 : 2 : feature33 <= 0.556749F ? 2 : feature0 <= 0.346792F ? 2 : 1 : 1
                : feature39 <= 0.111164F ? feature3 <= 0.468292F ? 2 : 0
                : feature4 <= 0.087929F ? feature18 <= 0.022505F ? 2 : feature34 <= 0.473039F ? feature40 <= 0.697596F ? 1 : 2 : 1
                : feature8 <= 0.381144F ? 1 : feature32 <= 0.059113F ? 2 : 1
                : feature25 <= 0.076726F
                ? feature31 <= 1.601253F
                ? feature5 <= -0.377767F
                ? feature29 <= 0.564872F
                ? feature4 <= -0.079519F ? feature25 <= 0.043478F ? 1 : feature21 <= 0.08F ? feature19 <= 0.066038F ? 2 : 1 : 1
                : feature4 <= 0.726665F ? feature15 <= 0.459459F ? feature26 <= 0.025271F ? 1 : feature13 <= 0.026882F ? 1 : 2 : 1 : 2 : 2
                : feature34 <= 0.546569F
                ? feature4 <= 0.727721F
                ? feature11 <= 0.083123F
                ? feature22 <= 0.050139F
                ? feature31 <= 1.068575F ? 1 : feature35 <= -0.736575F ? feature33 <= 0.272256F ? 5 : 1 : feature6 <= 0.330666F ? 1 : 0
                : feature11 <= 0.080332F ? 1 : 0 : 1 : feature4 <= 0.741376F ? 2 : feature35 <= -1.7585F ? feature7 <= 0.544684F ? 2 : 1 : 1
                : feature25 <= 0.057402F ? feature15 <= 0.454545F ? feature3 <= 0.342763F ? 1 : 0 : 1 : 4
                : feature22 <= 0.041298F ? feature23 <= 0.019608F ? 2 : 1 : 2 : feature3 <= 0.259729F ? 0 : 1
                : feature42 <= 0.381178F
                ? feature7 <= 0.704298F
                ? feature29 <= 0.268355F ? 1
                : feature5 <= -0.261263F ? 2 : feature29 <= 0.285915F ? 2 : feature7 <= 0.646978F ? 1 : feature24 <= 0.057803F ? 2 : 1
                : feature4 <= 0.711745F
                ? feature5 <= 0.019419F
                ? feature27 <= 0.019901F ? feature4 <= 0.082892F ? feature5 <= -0.506849F ? 2 : feature20 <= 0.073248F ? 2 : 1 : 1 : 4
                : feature5 <= 0.543498F ? feature25 <= 0.05679F ? feature6 <= 0.926649F ? 0 : 4 : 1 : 1 : 2
                : feature6 <= 0.719901F
                ? feature4 <= 0.934031F
                ? feature6 <= -0.843962F ? feature7 <= 0.452308F ? 2 : 1
                : feature5 <= 0.66621F ? feature30 <= 0.7793F ? feature22 <= 0.043344F ? feature23 <= 0.024194F ? 2 : 1 : 2 : 2
                : feature12 <= 0.055838F ? 2 : 1 : 1 : 1
                : feature23 <= 0.05615F
                ? feature6 <= -0.915673F ? feature11 <= 0.096203F ? 0 : 4
                : feature39 <= 0.133357F
                ? feature33 <= 0.489568F
                ? feature4 <= 0.835908F
                ? feature19 <= 0.013228F
                ? feature17 <= 0.062065F ? 1
                : feature26 <= 0.038462F
                ? feature22 <= 0.062687F
                ? feature11 <= 0.109726F
                ? feature21 <= 0.084795F
                ? feature28 <= 0.046012F ? 0
                : feature15 <= 0.542998F
                ? feature31 <= 0.969098F ? feature14 <= 0.011905F ? feature0 <= 0.413915F ? 1 : 4 : 4 : feature13 <= 0.029851F ? 0 : 4 : 1
                : feature0 <= 0.510647F ? 1 : 0 : 1 : 0 : feature13 <= 0.046703F ? feature22 <= 0.051491F ? 1 : 0 : 4
                : feature5 <= -0.961101F ? feature0 <= 0.564169F ? 0 : 4
                : feature7 <= 0.809014F ? 1 : feature7 <= 0.922741F ? feature11 <= 0.045326F ? 1 : 0 : 1 : feature12 <= 0.078804F ? 2 : 1 : 0
                : feature6 <= 0.617375F
                ? feature30 <= 0.53486F ? feature34 <= 0.469287F ? 0 : 1
                : feature7 <= 0.80882F ? feature36 <= -0.514252F ? feature14 <= 0.039634F ? 2 : 0 : 1 : 1
                : feature3 <= 0.216181F ? 0 : feature39 <= 0.162623F ? feature0 <= 0.565444F ? 1 : 2 : 1
                : feature42 <= 0.036811F ? 4 : feature5 <= 0.57776F ? feature16 <= 0.38709F ? feature23 <= 0.063898F ? 0 : 1 : 0 : 1
                : feature5 <= -0.942167F
                ? feature38 <= -0.161088F ? feature4 <= 0.195831F ? feature32 <= 0.011002F ? 3 : feature23 <= 0.016461F ? 0 : 5 : 0
                : feature31 <= 1.362642F ? feature39 <= 0.045991F ? 4 : 1
                : feature20 <= 0.099502F
                ? feature6 <= 0.073737F
                ? feature41 <= 2.658945F
                ? feature4 <= 0.291182F
                ? feature8 <= 0.411608F ? feature6 <= -0.06885F ? 5 : 0
                : feature15 <= 0.574572F
                ? feature21 <= 0.046584F ? feature37 <= -0.595723F ? 5 : feature26 <= 0.025641F ? 0 : feature22 <= 0.038674F ? 5 : 0
                : feature13 <= 0.016575F ? feature7 <= 0.951835F ? 0 : 4 : 0 : feature20 <= 0.060302F ? 1 : feature15 <= 0.57598F ? 4 : 0
                : feature13 <= 0.037344F ? 0 : 2 : feature32 <= 0.079462F ? 0 : 5
                : feature24 <= 0.034211F ? 1
                : feature12 <= 0.039604F ? feature10 <= 0.475069F ? 5 : 1
                : feature20 <= 0.063361F ? 5
                : feature30 <= 2.16749F ? feature41 <= 0.490852F ? feature6 <= 0.213096F ? 0 : 4 : feature13 <= 0.025974F ? 5 : 4 : 0
                : feature0 <= 0.319008F ? 0 : 2
                : feature40 <= 0.443918F
                ? feature7 <= 0.521188F ? feature25 <= 0.056995F ? 1 : 4
                : feature9 <= 0.931301F
                ? feature0 <= 0.446327F
                ? feature28 <= 1.84319F
                ? feature37 <= -0.267011F
                ? feature42 <= 0.423409F
                ? feature2 <= 0.063102F ? feature11 <= 0.067251F ? 4 : 1
                : feature17 <= 0.63176F
                ? feature33 <= 0.361933F ? 0
                : feature10 <= 0.788029F
                ? feature5 <= 0.258707F ? feature12 <= 0.03504F ? 1 : 2
                : feature3 <= 0.121722F ? 4
                : feature23 <= 0.018237F ? 2 : feature13 <= 0.034014F ? feature24 <= 0.051988F ? 1 : feature26 <= 0.02214F ? 1 : 2 : 0 : 1
                : feature7 <= 0.936698F ? 5 : 1 : feature22 <= 0.036649F ? feature0 <= 0.190457F ? 5 : 2 : 0
                : feature1 <= 0.514371F
                ? feature32 <= 0.132603F
                ? feature42 <= 0.037152F ? feature16 <= 0.684891F ? 4 : 0
                : feature31 <= 1.210258F
                ? feature19 <= 0.022871F ? 2 : feature3 <= 0.034457F ? 0 : feature22 <= 0.037267F ? 1 : feature0 <= 0.241298F ? 1 : 0
                : feature5 <= 0.68497F
                ? feature27 <= 0.004651F ? 1
                : feature10 <= 0.762455F
                ? feature36 <= -0.591328F ? feature25 <= 0.040741F ? 1 : 0
                : feature5 <= -0.381974F
                ? feature6 <= 0.114794F ? feature27 <= 0.02027F ? feature23 <= 0.014793F ? 2 : 0 : feature7 <= 0.907515F ? 1 : 4
                : feature28 <= 1.142302F ? feature7 <= 0.83635F ? 0 : 2 : 4
                : feature5 <= 0.564821F ? feature11 <= 0.091146F ? 0 : feature12 <= 0.059946F ? 1 : 0 : feature20 <= 0.070175F ? 0 : 1
                : feature36 <= -0.376612F ? feature35 <= -0.977221F ? 0 : feature21 <= 0.058376F ? 1 : 2
                : feature34 <= 0.436893F ? 5
                : feature14 <= 0.017341F ? feature13 <= 0.00995F ? 2 : feature21 <= 0.073569F ? 0 : 1 : feature19 <= 0.049053F ? 4 : 1
                : feature36 <= -0.505885F ? feature0 <= 0.28268F ? 2 : 5
                : feature37 <= -0.25673F ? feature17 <= 0.441807F ? 5 : 1
                : feature4 <= -0.358393F ? 0
                : feature14 <= 0.021164F
                ? feature16 <= 0.74555F
                ? feature6 <= -0.022188F ? feature1 <= 0.113962F ? 4 : feature12 <= 0.055749F ? feature16 <= 0.668997F ? 0 : 1 : 4
                : feature0 <= 0.230829F ? 1 : feature15 <= 0.461916F ? 1 : feature18 <= 0.322894F ? 4 : 1 : 0 : feature11 <= 0.067485F ? 4 : 1
                : feature10 <= 0.785389F ? feature7 <= 0.895923F ? 1 : feature39 <= 0.100276F ? 4 : 0 : 1
                : feature13 <= 0.024658F ? feature0 <= 0.268122F ? 0 : 2 : 1
                : feature10 <= 0.843362F
                ? feature29 <= 1.746179F
                ? feature22 <= 0.046729F
                ? feature10 <= 0.13682F ? feature24 <= 0.050633F ? feature0 <= 0.330663F ? 4 : 5 : feature30 <= 1.598705F ? 2 : 0
                : feature27 <= 0.008746F
                ? feature8 <= 0.798929F ? feature20 <= 0.075209F ? 5 : 1 : feature2 <= 0.821527F ? 0 : feature0 <= 0.199051F ? 2 : 1
                : feature21 <= 0.043478F ? feature24 <= 0.038889F ? 0 : 1
                : feature28 <= 2.087387F
                ? feature7 <= 0.975042F ? feature40 <= 0.390816F ? feature38 <= -0.052242F ? 4 : 0 : feature11 <= 0.065903F ? 5 : 4 : 1
                : feature5 <= -0.522112F ? feature34 <= 0.403423F ? 5 : feature5 <= -0.523006F ? 0 : 2
                : feature25 <= 0.052219F ? feature30 <= 2.604091F ? 0 : feature20 <= 0.071809F ? 4 : 0 : feature18 <= 0.125486F ? 0 : 4
                : feature1 <= 0.245581F ? 4 : feature18 <= 0.143662F ? 0 : 5 : feature11 <= 0.054264F ? 2 : feature27 <= 0.022222F ? 0 : 5
                : feature4 <= -0.15338F ? 0 : feature40 <= 0.368028F ? 4 : 1
                : feature39 <= 0.086661F ? feature5 <= 0.47157F ? feature22 <= 0.027491F ? 4 : feature27 <= 0.020921F ? 0 : 5 : 1
                : feature40 <= 0.297999F ? 0
                : feature31 <= 2.393145F ? feature10 <= 0.618251F ? feature5 <= 0.533843F ? feature25 <= 0.029155F ? 1 : 2 : 1 : 1
                : feature0 <= 0.634084F ? 0 : 2
                : feature31 <= 2.447953F
                ? feature37 <= -0.078774F ? feature11 <= 0.098985F ? feature0 <= 0.175815F ? feature9 <= 0.951761F ? 0 : 1 : 1 : 5 : 4
                : feature6 <= 0.099622F ? 0 : feature14 <= 0.004808F ? 1 : 4
                : feature34 <= 0.440098F
                ? feature29 <= 1.114143F
                ? feature23 <= 0.040161F
                ? feature20 <= 0.057221F ? feature13 <= 0.03504F ? feature5 <= 0.886598F ? feature25 <= 0.039394F ? 0 : 5 : 5 : 1
                : feature4 <= 0.384459F
                ? feature29 <= 1.032266F ? feature0 <= 0.429624F ? feature5 <= -0.062096F ? 2 : 1 : feature26 <= 0.024896F ? 1 : 2
                : feature0 <= 0.398295F ? 0 : 1 : 2 : 0
                : feature10 <= 0.211075F
                ? feature31 <= 2.85825F ? feature27 <= 0.017341F ? 0 : 2
                : feature0 <= 0.191875F ? feature0 <= 0.181306F ? 5 : 3
                : feature34 <= 0.328431F ? 4 : feature40 <= 0.576413F ? feature10 <= 0.109784F ? 4 : 5 : 5
                : feature10 <= 0.792664F
                ? feature7 <= 0.646978F ? 2
                : feature15 <= 0.439024F ? 2
                : feature34 <= 0.36253F ? feature25 <= 0.0301F ? 5 : 4
                : feature16 <= 0.843101F
                ? feature20 <= 0.08642F
                ? feature31 <= 2.298761F ? 5
                : feature17 <= 0.512615F
                ? feature6 <= 0.157134F ? feature15 <= 0.568293F ? feature32 <= 0.017241F ? feature15 <= 0.530562F ? 0 : 5 : 0 : 4 : 5
                : feature0 <= 0.508331F ? feature8 <= 0.682825F ? 2 : 0 : 2 : feature5 <= 0.389026F ? 5 : 2 : 5 : feature26 <= 0.021053F ? 2 : 1
                : feature5 <= -0.17679F
                ? feature31 <= 2.936993F
                ? feature2 <= 0.111555F ? feature35 <= -1.317012F ? feature7 <= 0.823307F ? 4 : 5 : 1
                : feature6 <= 0.94816F
                ? feature9 <= 0.777344F
                ? feature21 <= 0.040541F ? feature25 <= 0.0347F ? 1 : feature14 <= 0.032172F ? 2 : 0
                : feature16 <= 0.307698F ? feature13 <= 0.023077F ? 0 : feature21 <= 0.065282F ? 1 : 2
                : feature34 <= 0.453884F
                ? feature27 <= 0.010256F ? feature0 <= 0.454689F ? 5 : 1 : feature28 <= 3.826602F ? feature4 <= 0.585986F ? 2 : 0 : 0
                : feature22 <= 0.025788F ? feature6 <= -0.31729F ? 1 : 2
                : feature10 <= 0.415976F
                ? feature40 <= 0.483217F ? feature4 <= -0.775102F ? 1 : 2
                : feature27 <= 0.01084F ? feature38 <= 0.047909F ? 2 : feature23 <= 0.022346F ? 1 : 2 : 2
                : feature11 <= 0.095628F ? feature10 <= 0.443201F ? feature11 <= 0.070288F ? 0 : 2 : feature4 <= 0.636291F ? 2 : 1 : 1
                : feature20 <= 0.06F ? 0 : feature13 <= 0.014749F ? 2 : feature28 <= 2.662714F ? 1 : feature16 <= 0.580403F ? 1 : 2 : 1
                : feature31 <= 5.016657F
                ? feature39 <= 0.308901F
                ? feature6 <= 0.409851F
                ? feature1 <= 0.299463F ? feature7 <= 0.895559F ? 4 : feature7 <= 0.959581F ? 1 : 2
                : feature41 <= 2.251853F
                ? feature30 <= 1.617675F ? feature7 <= 0.856208F ? 5 : 2
                : feature10 <= 0.733627F
                ? feature8 <= 0.600184F ? 2
                : feature13 <= 0.024221F ? feature32 <= 0.020885F ? 0 : feature27 <= 0.022013F ? 2 : 4 : feature18 <= 0.420471F ? 0 : 2
                : feature7 <= 0.944196F ? 5 : 2 : feature16 <= 0.599068F ? 2 : 4 : feature14 <= 0.018277F ? 2 : 5
                : feature2 <= 6.114106F ? feature4 <= -0.870205F ? 5 : 2 : 0
                : feature29 <= 2.353317F ? feature1 <= 1.570371F ? 5 : 3 : feature7 <= 0.826898F ? 0 : 2
                : feature19 <= 0.034688F
                ? feature29 <= 1.521936F
                ? feature2 <= 0.174023F
                ? feature4 <= 0.445805F
                ? feature6 <= 0.950978F ? feature40 <= 0.546947F ? feature26 <= 0.029973F ? 1 : feature20 <= 0.083558F ? 0 : 1 : 1 : 5 : 2
                : feature37 <= -0.3775F
                ? feature22 <= 0.031792F
                ? feature6 <= -0.500103F ? feature4 <= 0.224853F ? feature0 <= 0.416888F ? 1 : 3 : 2
                : feature13 <= 0.019886F ? 2 : feature11 <= 0.052239F ? 2 : feature15 <= 0.553086F ? 1 : 5
                : feature6 <= 0.724719F
                ? feature20 <= 0.139108F
                ? feature8 <= 0.385528F
                ? feature5 <= 0.410711F ? feature9 <= 0.017579F ? 1 : 2
                : feature10 <= 0.00476F ? 2 : feature35 <= -1.850067F ? feature31 <= 1.975674F ? 1 : feature33 <= 2.060068F ? 2 : 1 : 1
                : feature10 <= 0.493466F
                ? feature31 <= 2.799826F ? feature34 <= 0.442822F ? feature0 <= 0.38361F ? 1 : 2 : 2
                : feature40 <= 0.684206F ? feature28 <= 3.194934F ? 1 : 5 : feature12 <= 0.060606F ? 2 : 1
                : feature27 <= 0.021622F ? feature36 <= -1.134631F ? 2 : feature42 <= 0.564971F ? 2 : 1 : 0 : feature25 <= 0.051429F ? 1 : 5
                : feature4 <= 0.159387F
                ? feature13 <= 0.021021F ? 2
                : feature6 <= 0.996468F ? feature31 <= 2.511645F ? 1 : feature3 <= 4.891884F ? 1 : 2 : feature0 <= 0.318227F ? 0 : 2
                : feature20 <= 0.092179F ? feature1 <= 0.44928F ? feature7 <= 0.834588F ? 1 : 2 : 2 : 1
                : feature31 <= 2.430199F
                ? feature19 <= 0.004478F ? 0
                : feature4 <= 0.139299F
                ? feature4 <= -0.323943F ? 2 : feature7 <= 0.884878F ? feature38 <= -0.066146F ? 2 : 1 : feature8 <= 0.87743F ? 4 : 2
                : feature20 <= 0.10992F ? feature41 <= 1.245695F ? feature26 <= 0.046448F ? 2 : 1 : 1 : 1
                : feature6 <= 0.222687F ? 0 : feature11 <= 0.066502F ? 2 : 1
                : feature13 <= 0.048101F
                ? feature4 <= -0.198873F ? 5
                : feature16 <= 0.638795F ? feature24 <= 0.057803F ? feature22 <= 0.04534F ? 0 : 2 : feature24 <= 0.07371F ? 2 : 1 : 5 : 1
                : feature7 <= 0.709858F
                ? feature4 <= 0.405606F
                ? feature37 <= -0.737018F ? feature26 <= 0.031429F ? 1 : 2
                : feature4 <= -0.25603F ? feature11 <= 0.079487F ? 2 : 1
                : feature33 <= 0.579751F ? feature31 <= 1.711549F ? feature41 <= 1.66314F ? 1 : feature14 <= 0.013405F ? 1 : 5 : 5 : 1
                : feature22 <= 0.036697F ? feature29 <= 0.887992F ? 1 : 2 : 2
                : feature10 <= 0.787874F
                ? feature31 <= 1.783155F
                ? feature4 <= 0.602193F
                ? feature4 <= -0.351315F ? feature13 <= 0.034574F ? feature29 <= 0.661345F ? 1 : 2 : 0
                : feature25 <= 0.025105F ? feature2 <= 0.157985F ? 0 : feature0 <= 0.528069F ? 1 : 5
                : feature1 <= 0.075762F ? feature5 <= 0.33293F ? 0 : 1
                : feature18 <= 0.095407F ? feature0 <= 0.328896F ? 0 : 2
                : feature5 <= 0.982203F
                ? feature15 <= 0.52451F ? 1 : feature1 <= 0.103193F ? 0 : feature13 <= 0.027972F ? feature29 <= 0.718067F ? 1 : 0 : 1
                : feature0 <= 0.388186F ? 1 : 2 : feature25 <= 0.028871F ? 1 : 2
                : feature0 <= 0.541222F
                ? feature21 <= 0.071066F
                ? feature11 <= 0.097744F
                ? feature13 <= 0.019084F
                ? feature37 <= -0.349199F
                ? feature6 <= 0.682852F ? feature1 <= 1.422522F ? feature34 <= 0.479616F ? feature0 <= 0.290068F ? 4 : 2 : 2 : 0
                : feature13 <= 0.017493F ? 0 : 5 : feature26 <= 0.032258F ? 0 : 5
                : feature17 <= 0.684273F
                ? feature19 <= 0.190501F
                ? feature32 <= 0.006173F
                ? feature6 <= 0.769009F
                ? feature2 <= 0.199027F ? 5 : feature3 <= 1.006126F ? feature1 <= 0.366476F ? 0 : 2 : feature3 <= 1.407927F ? 0 : 1
                : feature18 <= 0.273522F ? 1 : 5
                : feature4 <= -0.750085F
                ? feature6 <= 0.004568F ? feature21 <= 0.05296F ? 4 : 2 : feature29 <= 2.025991F ? feature13 <= 0.025105F ? 5 : 1 : 0
                : feature10 <= 0.184412F
                ? feature15 <= 0.572482F ? feature3 <= 0.365294F ? 2 : feature34 <= 0.462651F ? 5 : feature4 <= -0.473805F ? 5 : 1 : 0
                : feature26 <= 0.03125F
                ? feature24 <= 0.054124F
                ? feature8 <= 0.889362F
                ? feature7 <= 0.939508F
                ? feature1 <= 0.119795F ? 5
                : feature35 <= -1.11145F
                ? feature6 <= 0.076125F ? 0
                : feature5 <= 0.879454F
                ? feature10 <= 0.270816F ? feature0 <= 0.378838F ? 1 : 5
                : feature40 <= 0.572785F ? feature0 <= 0.298958F ? 0 : 5
                : feature15 <= 0.480392F ? 1 : feature19 <= 0.126777F ? feature26 <= 0.023392F ? 0 : feature22 <= 0.031977F ? 0 : 1 : 2
                : feature11 <= 0.068536F ? 4 : 5 : feature0 <= 0.425431F ? 2 : 1 : 5 : feature5 <= 0.068273F ? 2 : 0
                : feature9 <= 0.768641F
                ? feature14 <= 0.019553F
                ? feature16 <= 0.688871F
                ? feature15 <= 0.542998F ? feature11 <= 0.061008F ? feature13 <= 0.0275F ? 4 : 2 : feature0 <= 0.451294F ? 0 : 2
                : feature11 <= 0.079284F ? 2 : 1 : 1 : 1 : feature21 <= 0.06599F ? 1 : 5
                : feature30 <= 2.615036F
                ? feature22 <= 0.048991F
                ? feature22 <= 0.032934F ? 2 : feature6 <= 0.115106F ? feature7 <= 0.866143F ? 0 : 2 : feature4 <= -0.262948F ? 0 : 1 : 4 : 5
                : feature29 <= 1.228545F ? 1 : feature7 <= 0.951174F ? feature29 <= 1.741437F ? 2 : 0 : 5
                : feature39 <= 0.299527F ? feature15 <= 0.541463F ? 1 : 0 : 5 : 1 : feature5 <= 0.044377F ? 2 : feature24 <= 0.080214F ? 1 : 5
                : feature9 <= 0.798557F
                ? feature39 <= 0.510102F
                ? feature22 <= 0.02584F ? 5 : feature35 <= -2.667462F ? 1 : feature12 <= 0.05136F ? 2 : feature9 <= 0.512139F ? 2 : 1 : 4
                : feature12 <= 0.046392F ? feature0 <= 0.569616F ? 4 : 5 : 0
                : feature30 <= 3.503247F ? feature0 <= 0.188957F ? feature11 <= 0.063253F ? 2 : 1 : 1
                : feature7 <= 0.969901F ? 0 : feature0 <= 0.261965F ? 2 : 4
                : feature17 <= 0.275263F
                ? feature23 <= 0.06734F
                ? feature39 <= 0.299826F
                ? feature24 <= 0.069069F
                ? feature15 <= 0.564792F
                ? feature40 <= 1.443333F ? feature27 <= 0.022831F ? feature24 <= 0.06746F ? 2 : 0 : 0 : feature17 <= 0.2694F ? 0 : 5 : 5
                : feature23 <= 0.043165F ? 1 : 0
                : feature6 <= 0.735675F
                ? feature16 <= 0.091101F ? 1
                : feature12 <= 0.076294F
                ? feature28 <= 20.15007F
                ? feature19 <= 0.034239F
                ? feature6 <= 0.646555F
                ? feature38 <= 0.198275F ? feature25 <= 0.044776F ? feature9 <= 0.039819F ? 1 : 2 : 2 : feature5 <= 0.166655F ? 2 : 3
                : feature7 <= 0.491558F ? feature8 <= 0.168797F ? 1 : 5 : 2 : feature5 <= 0.884939F ? 2 : 1 : feature24 <= 0.06599F ? 5 : 2
                : feature2 <= 1.727115F ? feature32 <= 0.029557F ? 1 : 2 : feature12 <= 0.077364F ? 1 : feature35 <= -2.653065F ? 2 : 1
                : feature1 <= 4.319202F
                ? feature5 <= -0.248952F ? 2
                : feature20 <= 0.074742F ? 2
                : feature26 <= 0.036415F ? feature16 <= 0.155384F ? feature28 <= 5.173614F ? 1 : 2 : 1 : feature3 <= 12.88557F ? 2 : 1
                : feature37 <= -1.933368F ? 3
                : feature12 <= 0.082915F ? feature10 <= 0.245832F ? feature22 <= 0.029851F ? 1 : feature14 <= 0.011461F ? 1 : 2 : 1 : 1
                : feature24 <= 0.085938F ? 0 : feature9 <= 0.044576F ? 0 : 1
                : feature34 <= 0.569682F
                ? feature26 <= 0.034301F
                ? feature29 <= 0.973386F
                ? feature5 <= -0.40765F ? feature21 <= 0.038997F ? feature9 <= 0.349083F ? 1 : 5 : 2
                : feature0 <= 0.490613F
                ? feature42 <= 8.342093F
                ? feature4 <= -0.877089F ? feature12 <= 0.054662F ? 2 : 0
                : feature37 <= -1.516877F ? feature0 <= 0.361265F ? 1 : feature7 <= 0.851171F ? 5 : 4
                : feature34 <= 0.423358F ? feature0 <= 0.191296F ? 1 : 5
                : feature4 <= 0.161077F ? feature4 <= -0.257448F ? feature25 <= 0.034056F ? 1 : 2 : 1
                : feature25 <= 0.035176F ? 1 : feature6 <= 0.788021F ? 2 : 1 : 2
                : feature29 <= 0.651364F ? feature0 <= 0.500671F ? 2 : 1
                : feature27 <= 0.020356F ? feature37 <= -0.73624F ? feature13 <= 0.028571F ? 5 : feature32 <= 0.079462F ? 1 : 5 : 2
                : feature23 <= 0.020243F ? 0 : feature14 <= 0.011834F ? 0 : feature1 <= 1.295144F ? 5 : feature29 <= 0.811211F ? 2 : 5
                : feature6 <= -0.505338F
                ? feature27 <= 0.024691F
                ? feature30 <= 6.002738F
                ? feature14 <= 0.00831F ? feature32 <= 0.052311F ? feature22 <= 0.033994F ? 0 : 4 : 2
                : feature3 <= 11.432526F
                ? feature4 <= -0.718721F ? feature6 <= -0.671412F ? 0 : feature20 <= 0.051151F ? 5 : feature7 <= 0.773694F ? 5 : 2
                : feature4 <= 0.816005F ? feature39 <= 0.235467F ? feature14 <= 0.015106F ? 5 : 2 : 2 : 5 : feature41 <= 5.737834F ? 1 : 2
                : feature24 <= 0.034031F ? 1 : feature4 <= 0.289454F ? 5 : 3
                : feature19 <= 0.014086F ? 2
                : feature24 <= 0.049724F ? feature26 <= 0.024938F ? 2 : feature7 <= 0.872943F ? 5 : feature13 <= 0.028947F ? 2 : 5 : 2
                : feature0 <= 0.437729F
                ? feature29 <= 1.333761F
                ? feature37 <= -0.60583F
                ? feature2 <= 0.510162F ? feature5 <= 0.336826F ? 5 : feature18 <= 0.334471F ? feature21 <= 0.036939F ? 5 : 1 : 5
                : feature21 <= 0.036184F ? 5
                : feature11 <= 0.051491F ? 0
                : feature39 <= 0.252757F ? 5
                : feature3 <= 2.254661F ? feature5 <= -0.95496F ? 5 : 2
                : feature21 <= 0.040268F ? 5
                : feature5 <= 0.009289F ? 2 : feature4 <= 0.16155F ? feature23 <= 0.028721F ? 1 : feature23 <= 0.031662F ? 2 : 1 : 2
                : feature11 <= 0.052083F ? 2 : 0
                : feature37 <= -1.555323F
                ? feature30 <= 8.74646F
                ? feature6 <= -0.310883F
                ? feature13 <= 0.023411F ? feature12 <= 0.031348F ? 2 : 0 : feature22 <= 0.033133F ? feature0 <= 0.27443F ? 2 : 5 : 2
                : feature4 <= -0.972318F ? feature22 <= 0.03252F ? feature0 <= 0.424711F ? 5 : 0 : 3
                : feature5 <= 0.548746F
                ? feature11 <= 0.070028F
                ? feature28 <= 12.094481F ? feature27 <= 0.012658F ? 3 : feature28 <= 11.510637F ? 5 : 0
                : feature35 <= -9.191703F ? feature21 <= 0.039275F ? 5 : feature23 <= 0.017422F ? 5 : 3
                : feature34 <= 0.450122F
                ? feature41 <= 3.881631F ? 1
                : feature31 <= 10.415815F ? feature6 <= 0.848443F ? 5 : feature20 <= 0.054711F ? 5 : 1 : feature33 <= 25.868021F ? 3 : 5
                : feature5 <= 0.50299F ? feature13 <= 0.015974F ? feature7 <= 0.895135F ? 2 : 5 : 5 : feature0 <= 0.288601F ? 5 : 2
                : feature22 <= 0.023256F ? 2
                : feature34 <= 0.497585F ? feature37 <= -2.421251F ? feature12 <= 0.0525F ? feature0 <= 0.325274F ? 5 : 2 : 3 : 5
                : feature33 <= 8.923642F ? feature26 <= 0.026667F ? 2 : 5
                : feature34 <= 0.5F ? 2 : feature1 <= 9.157135F ? 5 : feature13 <= 0.034965F ? 5 : 3
                : feature13 <= 0.024259F ? 2
                : feature34 <= 0.535802F
                ? feature6 <= -0.113966F ? 0 : feature27 <= 0.03F ? feature22 <= 0.035714F ? feature38 <= -0.386598F ? 1 : 5 : 1 : 3 : 2
                : feature24 <= 0.037901F ? feature14 <= 0.012422F ? feature0 <= 0.192166F ? 4 : 1 : 5 : 0
                : feature31 <= 4.570314F
                ? feature20 <= 0.085052F
                ? feature13 <= 0.017361F ? feature20 <= 0.049628F ? 0 : 2
                : feature36 <= -2.936674F ? feature3 <= 3.342385F ? feature21 <= 0.037736F ? 5 : 2 : feature0 <= 0.220729F ? 1 : 3
                : feature1 <= 3.692408F
                ? feature1 <= 0.168427F ? 0
                : feature5 <= 0.979068F
                ? feature5 <= 0.520948F
                ? feature27 <= 0.011594F ? feature28 <= 7.348966F ? 5 : feature12 <= 0.053571F ? 0 : 2
                : feature24 <= 0.064626F
                ? feature37 <= -0.599841F
                ? feature35 <= -4.433618F ? feature11 <= 0.06051F ? 0 : 5
                : feature14 <= 0.009709F ? feature14 <= 0.008671F ? 0 : 2
                : feature32 <= 0.128993F ? feature22 <= 0.037288F ? 5 : feature27 <= 0.018634F ? 2 : 5 : 4 : feature27 <= 0.017964F ? 2 : 0 : 0
                : feature27 <= 0.016502F ? feature20 <= 0.078534F ? 2 : 1 : feature37 <= -0.806585F ? 5 : 2 : feature1 <= 1.323304F ? 0 : 4
                : feature32 <= 0.108273F ? 2 : 0 : feature13 <= 0.029046F ? 2 : 1
                : feature4 <= -0.842736F
                ? feature37 <= -0.800551F
                ? feature20 <= 0.05571F ? feature12 <= 0.048632F ? 5 : 0
                : feature22 <= 0.022923F ? 3
                : feature22 <= 0.041551F
                ? feature41 <= 5.645043F ? feature41 <= 2.34807F ? feature7 <= 0.968517F ? 3 : 5 : 5 : feature15 <= 0.49635F ? 2 : 3 : 0
                : feature19 <= 0.104433F ? feature4 <= -0.915912F ? feature7 <= 0.845828F ? 0 : 3 : 3 : 4
                : feature33 <= 27.28923F
                ? feature36 <= -3.900528F ? feature33 <= 7.076132F ? 3 : 5
                : feature11 <= 0.085213F
                ? feature25 <= 0.021622F ? feature20 <= 0.079692F ? 5 : feature0 <= 0.133288F ? 4 : 1
                : feature14 <= 0.019851F
                ? feature35 <= -2.529766F
                ? feature1 <= 0.708049F ? feature40 <= 1.624791F ? 2 : 5
                : feature25 <= 0.04329F
                ? feature27 <= 0.003876F ? 5
                : feature7 <= 0.630768F ? feature15 <= 0.5F ? 2 : 5
                : feature0 <= 0.22817F
                ? feature21 <= 0.035F ? 5
                : feature33 <= 22.623877F
                ? feature16 <= 0.561802F ? 5
                : feature27 <= 0.024658F
                ? feature6 <= 0.876681F
                ? feature0 <= 0.054501F ? feature6 <= 0.553151F ? feature7 <= 0.78951F ? 5 : 2 : 0
                : feature22 <= 0.022951F ? feature0 <= 0.171947F ? 0 : 2
                : feature25 <= 0.027322F ? feature34 <= 0.455882F ? 2 : 0 : feature27 <= 0.010526F ? feature6 <= 0.152795F ? 0 : 5 : 0
                : feature7 <= 0.957304F ? 5 : 0 : 2 : feature12 <= 0.038462F ? 0 : feature10 <= 0.846792F ? 5 : 1
                : feature16 <= 0.8311F
                ? feature41 <= 4.388145F
                ? feature19 <= 0.023744F ? 5
                : feature6 <= -0.032255F
                ? feature31 <= 8.187229F
                ? feature36 <= -2.113792F ? feature14 <= 0.012945F ? 0 : feature4 <= -0.139228F ? 5 : feature15 <= 0.459854F ? 5 : 0
                : feature21 <= 0.059299F ? 5 : 0 : 5
                : feature27 <= 0.018692F
                ? feature12 <= 0.043077F ? 5 : feature40 <= 1.853358F ? feature24 <= 0.036745F ? 5 : feature22 <= 0.042296F ? 0 : 5 : 5 : 5 : 5
                : feature7 <= 0.880941F ? 4 : 5
                : feature2 <= 1.612731F ? feature16 <= 0.682753F ? 1 : 2
                : feature32 <= 0.13017F ? feature26 <= 0.021834F ? 5 : feature23 <= 0.025189F ? feature15 <= 0.501222F ? 0 : 4 : 5
                : feature0 <= 0.268878F ? 2 : 0 : 5
                : feature30 <= 5.598983F
                ? feature0 <= 0.13893F
                ? feature23 <= 0.025641F ? feature32 <= 0.139024F ? feature34 <= 0.491443F ? 0 : 2 : 1 : feature36 <= -3.063904F ? 0 : 5
                : feature2 <= 0.54084F ? feature20 <= 0.056818F ? 0 : 3
                : feature25 <= 0.047809F
                ? feature24 <= 0.058673F
                ? feature2 <= 9.231649F
                ? feature13 <= 0.033248F ? 5
                : feature5 <= -0.994502F ? 0 : feature3 <= 4.61738F ? feature14 <= 0.022599F ? 0 : feature18 <= 0.263218F ? 5 : 0 : 5
                : feature6 <= -0.067553F ? 3 : 5 : feature26 <= 0.024793F ? 0 : 3 : 0 : 0
                : feature0 <= 0.195226F ? feature7 <= 0.835462F ? 2 : 1
                : feature7 <= 0.654574F ? feature38 <= -0.116928F ? 5 : 2 : feature15 <= 0.570048F ? 0 : 2
                : feature16 <= 0.65263F ? 2
                : feature2 <= 4.48199F
                ? feature26 <= 0.009063F ? 1 : feature25 <= 0.028736F ? feature39 <= 0.484948F ? feature18 <= 0.502391F ? 1 : 4 : 5 : 1 : 4
                : feature24 <= 0.020253F
                ? feature25 <= 0.014663F ? 5 : feature39 <= 0.658681F ? 5 : feature20 <= 0.046798F ? feature10 <= 0.216942F ? 2 : 5 : 2
                : feature26 <= 0.024523F
                ? feature31 <= 3.712762F
                ? feature38 <= -0.025144F
                ? feature20 <= 0.085052F
                ? feature6 <= 0.865287F
                ? feature5 <= 0.226337F ? feature8 <= 0.536824F ? 2 : feature30 <= 1.52506F ? 2 : 5
                : feature23 <= 0.022599F ? feature34 <= 0.407317F ? 4 : 2 : 5 : feature22 <= 0.021807F ? 5 : 0 : feature40 <= 1.691454F ? 1 : 2
                : feature2 <= 0.409867F ? feature13 <= 0.022727F ? feature0 <= 0.622142F ? 0 : 2 : 5
                : feature24 <= 0.024615F ? feature0 <= 0.659207F ? 5 : 2 : feature16 <= 0.853782F ? 2 : feature0 <= 0.571598F ? 5 : 2
                : feature6 <= 0.581052F
                ? feature8 <= 0.255133F ? 2
                : feature37 <= -3.716485F ? feature31 <= 6.909512F ? 2 : feature26 <= 0.021818F ? 3 : 5
                : feature14 <= 0.011461F ? feature29 <= 2.361611F ? 2 : feature28 <= 13.47287F ? 0 : 5
                : feature30 <= 3.133347F
                ? feature1 <= 2.670824F
                ? feature10 <= 0.480892F ? feature4 <= -0.984252F ? 2 : feature23 <= 0.028169F ? 5 : feature0 <= 0.536445F ? 1 : 5 : 0
                : feature32 <= 0.109756F ? feature34 <= 0.433824F ? 5 : 2 : 0
                : feature41 <= 7.419028F
                ? feature27 <= 0.011811F ? feature13 <= 0.026119F ? feature11 <= 0.069705F ? 2 : 4 : 5
                : feature5 <= -0.063129F
                ? feature11 <= 0.029024F ? feature11 <= 0.02507F ? 5 : 0
                : feature4 <= -0.843796F
                ? feature2 <= 7.180992F ? feature19 <= 0.055246F ? 3 : feature28 <= 41.394978F ? 5 : feature0 <= 0.605517F ? 5 : 3
                : feature26 <= 0.020253F ? 3 : 0 : 5 : feature27 <= 0.012346F ? 3 : feature31 <= 5.74886F ? 5 : feature18 <= 0.276473F ? 0 : 5
                : feature15 <= 0.467153F ? 2 : 5
                : feature28 <= 12.068949F ? feature34 <= 0.453461F ? 5 : 0
                : feature4 <= -0.738061F ? 3
                : feature2 <= 1.495148F ? feature22 <= 0.023952F ? feature7 <= 0.938418F ? 3 : 2 : 5 : feature10 <= 0.462689F ? 2 : 5
                : feature3 <= 54.461174F
                ? feature41 <= 2.578915F
                ? feature18 <= 0.171098F ? feature3 <= 2.916038F ? feature4 <= -0.05784F ? feature22 <= 0.038961F ? 2 : 1 : 2 : 1
                : feature24 <= 0.025862F ? 0
                : feature14 <= 0.012448F ? feature12 <= 0.046512F ? 2 : 0
                : feature38 <= -0.283768F ? feature7 <= 0.784174F ? 5 : 4
                : feature7 <= 0.940054F
                ? feature5 <= 0.460221F ? feature16 <= 0.592618F ? 1 : feature23 <= 0.017767F ? 2 : feature31 <= 2.297583F ? 2 : 5
                : feature18 <= 0.246219F ? 1 : 5 : 4
                : feature37 <= -1.337888F
                ? feature26 <= 0.033755F
                ? feature40 <= 5.898605F
                ? feature13 <= 0.014706F
                ? feature12 <= 0.047619F ? feature3 <= 3.940291F ? feature6 <= -0.205783F ? feature0 <= 0.765529F ? 3 : 5 : 5 : 3
                : feature27 <= 0.018018F ? 0 : 5
                : feature28 <= 6.99475F ? feature25 <= 0.037838F ? feature15 <= 0.461916F ? feature8 <= 0.699267F ? 4 : 5 : 5 : 0
                : feature26 <= 0.024876F
                ? feature37 <= -3.2968F ? 2 : feature0 <= 0.447358F ? 0 : feature34 <= 0.526066F ? 5 : feature0 <= 0.579138F ? 2 : 5
                : feature22 <= 0.030227F
                ? feature27 <= 0.02381F
                ? feature4 <= -0.84475F
                ? feature4 <= -0.846014F ? feature3 <= 22.578905F ? feature13 <= 0.040431F ? 5 : 3 : feature10 <= 0.078411F ? 3 : 5 : 3
                : feature15 <= 0.607843F ? feature0 <= 0.507764F ? feature0 <= 0.503289F ? feature21 <= 0.025397F ? 3 : 5 : 3 : 5
                : feature0 <= 0.611482F ? feature19 <= 0.05542F ? 3 : 5 : 5
                : feature16 <= 0.850192F ? 5
                : feature13 <= 0.037634F
                ? feature34 <= 0.545232F ? feature3 <= 0.572081F ? feature15 <= 0.468137F ? 2 : 5 : 5
                : feature27 <= 0.026415F ? 3 : feature11 <= 0.066667F ? 5 : feature19 <= 0.036419F ? 5 : 2 : feature6 <= 0.445116F ? 5 : 3
                : feature10 <= 0.112098F
                ? feature16 <= 0.848289F ? feature6 <= 0.318685F ? 5 : feature10 <= 0.016056F ? feature15 <= 0.475369F ? 2 : 5 : 5
                : feature21 <= 0.032362F ? feature23 <= 0.032895F ? 5 : 2 : feature7 <= 0.657293F ? 2 : feature12 <= 0.043011F ? 3 : 5
                : feature18 <= 0.341018F
                ? feature19 <= 0.075863F
                ? feature23 <= 0.035608F
                ? feature1 <= 0.648379F ? feature0 <= 0.675435F ? 1 : 2
                : feature6 <= -0.320563F ? 2
                : feature13 <= 0.038922F ? feature3 <= 0.483577F ? 3 : feature9 <= 0.287094F ? feature24 <= 0.047493F ? 3 : 5 : 5
                : feature0 <= 0.54743F ? 2 : 5 : feature6 <= 0.500585F ? 5 : 2 : feature26 <= 0.029221F ? feature14 <= 0.027523F ? 2 : 3 : 5
                : feature42 <= 18.351776F ? 5 : 3 : feature6 <= -0.097589F ? feature27 <= 0.016173F ? 0 : 2 : 5
                : feature6 <= 0.703718F ? feature39 <= 2.083469F ? feature5 <= 0.779198F ? 5 : 2 : 2 : 3
                : feature4 <= 0.972357F
                ? feature6 <= 0.337053F
                ? feature42 <= 4.904417F
                ? feature1 <= 1.531562F ? 5
                : feature31 <= 3.254655F ? feature9 <= 0.225731F ? 2 : 1
                : feature19 <= 0.072852F
                ? feature18 <= 0.121345F ? feature28 <= 9.631032F ? 0 : feature0 <= 0.624874F ? 2 : 5
                : feature8 <= 0.762868F ? feature4 <= 0.193088F ? 5 : feature0 <= 0.578049F ? 0 : 5 : feature27 <= 0.019802F ? 5 : 0 : 0 : 5
                : feature22 <= 0.031915F ? feature2 <= 1.200404F ? 5 : feature6 <= 0.40845F ? 5 : 2
                : feature6 <= 0.762768F ? feature25 <= 0.046012F ? 2 : 5 : feature25 <= 0.038147F ? 5 : 1 : feature26 <= 0.026012F ? 3 : 5
                : feature4 <= -0.754999F ? feature40 <= 3.115214F ? 5 : 3 : 5
                : feature30 <= 3.905756F
                ? feature22 <= 0.058496F
                ? feature6 <= 0.684367F
                ? feature4 <= 0.963116F
                ? feature29 <= 1.975956F
                ? feature4 <= -0.959333F ? feature6 <= -0.113253F ? 0 : 2
                : feature27 <= 0.027586F
                ? feature10 <= 0.153257F ? 2
                : feature20 <= 0.082153F ? feature8 <= 0.469551F ? 0 : feature15 <= 0.529412F ? 2 : feature1 <= 0.613744F ? 5 : 2 : 0
                : feature1 <= 0.467229F ? feature12 <= 0.041558F ? 0 : 1 : feature0 <= 0.824833F ? 2 : 3
                : feature10 <= 0.336237F
                ? feature31 <= 5.428202F ? feature27 <= 0.023055F ? 2 : 5 : feature36 <= -3.671626F ? feature7 <= 0.752056F ? 5 : 2 : 1 : 0
                : feature11 <= 0.06117F ? 0 : feature22 <= 0.0425F ? 5 : 2
                : feature4 <= 0.159387F ? feature37 <= -1.89012F ? 3 : feature4 <= -0.262374F ? 2 : feature0 <= 0.605311F ? 1 : 2 : 2 : 0
                : feature24 <= 0.055556F
                ? feature5 <= -0.218019F ? feature3 <= 35.74236F ? feature5 <= -0.480492F ? feature6 <= -0.225832F ? 3 : 5 : 2 : 3
                : feature21 <= 0.055718F ? 3 : 4 : feature1 <= 9.799984F ? feature26 <= 0.041801F ? 0 : 1 : 2
                : feature6 <= 0.503144F
                ? feature18 <= 0.736038F
                ? feature27 <= 0.025641F
                ? feature30 <= 4.165362F
                ? feature23 <= 0.028169F
                ? feature26 <= 0.02439F
                ? feature39 <= 0.63237F ? feature5 <= -0.951635F ? 0 : feature16 <= 0.844397F ? 2 : feature0 <= 0.505921F ? 4 : 2
                : feature6 <= 0.351379F
                ? feature20 <= 0.040698F ? feature25 <= 0.022099F ? 2 : 5 : feature26 <= 0.011461F ? feature30 <= 3.431796F ? 2 : 0 : 2
                : feature19 <= 0.234212F ? 2 : 5
                : feature6 <= 0.337952F ? feature29 <= 2.069614F ? feature11 <= 0.061662F ? feature6 <= -0.136686F ? 2 : 5 : 2 : 5 : 0
                : feature22 <= 0.036474F ? feature15 <= 0.468137F ? 2 : 5 : feature25 <= 0.03504F ? feature0 <= 0.03666F ? 1 : 4 : 0
                : feature39 <= 0.915516F ? feature31 <= 8.06541F ? feature9 <= 0.501839F ? 2 : 0 : 1
                : feature27 <= 0.017192F
                ? feature19 <= 0.283256F ? feature0 <= 0.108652F ? 1 : 5 : feature4 <= -0.232449F ? feature27 <= 0.010283F ? 4 : 1 : 2
                : feature30 <= 5.209813F ? 2 : 3 : feature22 <= 0.038363F ? 5 : 0
                : feature21 <= 0.050802F
                ? feature0 <= 0.088044F ? feature4 <= -0.049828F ? feature21 <= 0.043478F ? 5 : 4 : 1
                : feature23 <= 0.026316F ? feature6 <= 0.068446F ? 2 : 5 : 3 : feature14 <= 0.01626F ? 1 : 4
                : feature4 <= -0.714855F ? feature27 <= 0.015038F ? feature0 <= 0.14794F ? 5 : 3 : 3
                : feature0 <= 0.188957F
                ? feature0 <= 0.000559F ? 4
                : feature12 <= 0.038012F ? 5
                : feature26 <= 0.028112F
                ? feature34 <= 0.584767F ? 2
                : feature33 <= 31.925184F ? feature12 <= 0.041379F ? feature9 <= 0.828651F ? 1 : 0 : 1 : feature22 <= 0.027778F ? 1 : 5
                : feature21 <= 0.053191F ? 1 : 0
                : feature5 <= 0.420829F ? 2 : feature24 <= 0.032609F ? 0 : feature16 <= 0.769084F ? feature0 <= 0.667708F ? 1 : 5 : 3;
    }
}
