/*
 * Maps 48 float inputs to a small integer class index using a fixed, hand-written binary decision
 * tree. The single classify method evaluates one nested conditional expression. Each node compares
 * one argument against a float constant with <=, taking the first branch when the test holds and
 * the second otherwise, until it reaches an integer leaf. No state is kept between calls, and
 * calls can happen in any order.
 */
package com.google.android.location.activity.tree;

/**
 * Holds no fields, so each result depends only on the 48 arguments passed to classify, and calls
 * never influence one another. Being final, the tree cannot be altered by subclassing. Changing a
 * prediction means editing the thresholds or leaves in the expression itself.
 */
public final class ActivityTreeClassifier4 extends ActivityClassifier {
    // CHECKSTYLE:OFF
    // Decision tree over the 48 feature values; returns the index of the predicted class.
    @Override
    public final int classify(float feature1, float feature2, float feature3, float feature4, float feature5,
            float feature6, float feature7, float feature8, float feature9, float feature10, float feature11,
            float feature12, float feature13, float feature14, float feature15, float feature16, float feature17,
            float feature18, float feature19, float feature20, float feature21, float feature22, float feature23,
            float feature24, float feature25, float feature26, float feature27, float feature28, float feature29,
            float feature30, float feature31, float feature32, float feature33, float feature34, float feature35,
            float feature36, float feature37, float feature38, float feature39, float feature40, float feature41,
            float feature42, float feature43, float feature44, float feature45, float feature46, float feature47,
            float feature48) {
        // Example: feature23 = 5, feature32 = -1, feature48 = 0.2, feature35 = 1, feature44 = -0.5
        // and feature42 = -60 pass each test in turn and return 3. With feature42 = -50 instead,
        // the path moves on to feature21. Then feature21 = 0.01 and feature14 = 0.3 return 0,
        // while feature14 = 0.6 returns 4. A value exactly equal to a threshold takes the first
        // branch. A NaN argument fails every <= test and always takes the second branch. The same
        // feature can be tested again deeper down, as feature23 is at 9.369949 after 77.746346,
        // which narrows its range along that path.
        return feature23 <= 77.746346F
                ? feature32 <= -0.364336F
                ? feature48 <= 0.339744F
                ? feature35 <= 1.213366F
                ? feature23 <= 9.369949F
                ? feature44 <= -0.185728F
                ? feature42 <= -53.6862F ? 3
                : feature21 <= 0.013158F ? feature14 <= 0.487381F ? 0 : 4
                : feature39 <= 24.22422F
                ? feature11 <= 0.57156F ? feature23 <= 4.155363F ? feature6 <= 0.076677F ? 4 : 0 : 2
                : feature37 <= 0.608257F ? feature15 <= 0.060284F ? feature1 <= 0.231552F ? 5 : 2 : feature23 <= 1.947968F ? 1 : 4
                : feature21 <= 0.033613F
                ? feature46 <= 0.644841F
                ? feature18 <= 0.014706F ? feature11 <= 0.799081F ? 5 : feature28 <= 1.587989F ? 0 : 3
                : feature26 <= 4.128339F
                ? feature37 <= 3.784116F
                ? feature1 <= 0.113066F ? feature23 <= 3.57412F ? 5 : feature43 <= -76.57657F ? feature8 <= 0.031128F ? 2 : 5 : 5
                : feature29 <= 0.363636F ? feature9 <= 0.02F ? 2 : 1
                : feature27 <= 0.10815F
                ? feature8 <= 0.036364F
                ? feature36 <= 3.336497F
                ? feature42 <= 13.913217F ? 5
                : feature6 <= 0.03871F ? feature25 <= 1.800539F ? 1 : 2
                : feature9 <= 0.01145F ? 2 : feature31 <= -1.602388F ? 1 : feature39 <= 11.94845F ? 5 : feature1 <= 0.209271F ? 2 : 5 : 2
                : feature14 <= 0.064033F ? 2 : 5 : 1 : feature29 <= 0.416404F ? 2 : 5 : feature2 <= 0.819701F ? 0 : 5 : 1
                : feature43 <= -90.39998F ? 0 : feature1 <= 0.098656F ? 3 : 2
                : feature16 <= 0.041494F ? feature8 <= 0.023474F ? 1 : 2
                : feature33 <= -0.110322F ? 5 : feature17 <= 0.039773F ? feature20 <= 0.044369F ? 0 : 4 : 3
                : feature33 <= -0.113605F
                ? feature47 <= 0.367742F
                ? feature5 <= 0.570575F
                ? feature13 <= 0.107612F ? feature2 <= 0.782728F ? 0 : 2
                : feature17 <= 0.036036F
                ? feature39 <= 22.163967F
                ? feature24 <= 0.404912F ? feature1 <= 0.484128F ? 1 : 5 : feature21 <= 0.028736F ? 5 : feature5 <= 0.417729F ? 5 : 1
                : feature2 <= 0.940615F ? 1 : 5 : feature10 <= 0.5F ? 1 : 5
                : feature19 <= 0.029221F ? feature47 <= 0.317568F ? 5 : 0
                : feature29 <= 0.403125F ? 0 : feature41 <= 90.72502F ? feature10 <= 0.601266F ? 1 : 4 : 4
                : feature10 <= 0.522293F ? 0 : feature2 <= 0.927147F ? 1 : 2
                : feature35 <= 1.009156F
                ? feature25 <= 1.346566F
                ? feature47 <= 0.253846F ? feature22 <= 0.018018F ? 5 : 1
                : feature31 <= -0.637009F
                ? feature41 <= 63.288994F
                ? feature6 <= 0.049822F ? feature10 <= 0.471519F ? 5 : 1
                : feature22 <= 0.012658F ? feature30 <= -1.297461F ? 1 : feature2 <= 0.791393F ? 4 : 1
                : feature39 <= 0.141504F ? feature10 <= 0.525316F ? 4 : 1 : 1 : feature11 <= 0.821504F ? 1 : 5
                : feature1 <= 0.218876F ? feature1 <= 0.183551F ? 4 : 2 : 1
                : feature43 <= -76.45964F ? feature6 <= 0.0625F ? 4 : feature1 <= 0.178234F ? 2 : 0
                : feature47 <= 0.281046F ? feature19 <= 0.044715F ? feature6 <= 0.056604F ? 5 : 1 : 2
                : feature42 <= 32.337837F
                ? feature42 <= -42.18439F ? 4
                : feature17 <= 0.016575F ? 5 : feature10 <= 0.401899F ? 0 : feature14 <= 0.20401F ? 1 : feature1 <= 0.133995F ? 0 : 4
                : feature25 <= 2.576695F
                ? feature11 <= 0.733715F
                ? feature18 <= 0.014184F ? 0
                : feature21 <= 0.031818F ? feature43 <= 19.128637F ? 1 : feature22 <= 0.017794F ? 2 : 1 : feature7 <= 0.056075F ? 4 : 2
                : feature2 <= 0.942224F ? 0 : feature7 <= 0.051282F ? 1 : 0 : feature43 <= 154.71756F ? 0 : 2
                : feature11 <= 0.679893F ? 1
                : feature40 <= 116.61484F ? feature3 <= 0.946038F ? feature1 <= 0.184988F ? feature6 <= 0.06051F ? 5 : 1 : 5 : 1 : 1
                : feature36 <= 2.915816F
                ? feature26 <= 4.709345F ? feature48 <= 0.282895F ? 5 : feature2 <= 0.971421F ? feature34 <= 0.287671F ? 0 : 2 : 4
                : feature25 <= 3.085224F ? feature15 <= 0.074675F ? feature4 <= 0.876199F ? 0 : 5 : 2
                : feature46 <= -0.320576F ? feature19 <= 0.045307F ? feature18 <= 0.016129F ? 5 : 0 : 2
                : feature8 <= 0.016194F ? feature1 <= 0.122341F ? 0 : 2
                : feature33 <= -0.112021F
                ? feature30 <= -3.089391F ? feature1 <= 0.010824F ? 0 : 2 : feature33 <= -0.126527F ? 0 : feature47 <= 0.339869F ? 0 : 5 : 0
                : feature7 <= 0.052023F
                ? feature48 <= 0.303226F ? feature31 <= -2.625381F ? 0 : 5 : feature17 <= 0.023585F ? feature26 <= 7.837555F ? 3 : 2 : 0
                : feature2 <= 0.644154F ? 3 : 2
                : feature16 <= 0.080153F
                ? feature24 <= 2.812341F
                ? feature1 <= 0.170074F
                ? feature25 <= 1.447669F ? feature40 <= -4.9995F ? feature7 <= 0.054608F ? 5 : 2 : 1
                : feature46 <= 0.581119F
                ? feature12 <= 0.656142F
                ? feature32 <= -3.74061F ? 0
                : feature46 <= -0.257989F ? feature1 <= 0.084858F ? 0 : 3
                : feature42 <= 15.795297F ? feature5 <= 0.586534F ? feature18 <= 0.031802F ? feature20 <= 0.026616F ? 3 : 5 : 3 : 2
                : feature43 <= -82.367256F
                ? feature31 <= -1.848554F
                ? feature19 <= 0.052632F ? feature7 <= 0.040984F ? feature2 <= 0.832171F ? 5 : 2 : 2 : feature6 <= 0.066148F ? 2 : 0 : 3
                : feature7 <= 0.034364F ? 3 : feature1 <= 0.060866F ? 0 : feature27 <= 0.034591F ? 2 : 5
                : feature48 <= 0.308824F
                ? feature41 <= 16030.272F
                ? feature29 <= 0.379747F ? feature4 <= 0.385469F ? 5 : feature21 <= 0.02521F ? 2 : 3
                : feature1 <= 0.018617F ? feature1 <= 0.012444F ? 5 : 0
                : feature6 <= 0.046358F ? feature25 <= 3.741602F ? 5 : 3
                : feature42 <= 26.30135F ? 5 : feature3 <= 0.892165F ? feature6 <= 0.0625F ? 3 : 2 : 5 : 0
                : feature32 <= -3.093804F ? 3 : feature1 <= 0.122341F ? feature19 <= 0.030303F ? 0 : 5 : 2
                : feature36 <= 4.470025F ? feature15 <= 0.074627F ? feature7 <= 0.036735F ? 2 : 0 : 2 : 3
                : feature21 <= 0.037657F
                ? feature24 <= 0.472211F ? feature1 <= 0.438513F ? 1 : 5
                : feature23 <= 51.627422F
                ? feature3 <= 0.904726F
                ? feature29 <= 0.419255F
                ? feature38 <= 18.258417F
                ? feature33 <= -1.205976F ? feature26 <= 4.3904F ? 2 : feature1 <= 0.348931F ? 2 : 5
                : feature24 <= 0.954951F
                ? feature32 <= -1.65349F ? 2
                : feature25 <= 1.486953F
                ? feature47 <= 0.324324F ? feature8 <= 0.043716F ? feature41 <= 0.605189F ? 2 : 5 : 2 : feature1 <= 0.382436F ? 2 : 3
                : feature29 <= 0.404389F ? 2 : 5
                : feature15 <= 0.034722F ? feature43 <= -94.81054F ? 3 : 5
                : feature8 <= 0.027778F ? 5
                : feature31 <= -1.605646F
                ? feature11 <= 0.6531F ? 2
                : feature35 <= 2.642165F ? 5
                : feature24 <= 1.421943F ? feature12 <= 0.688764F ? 2 : 5 : feature22 <= 0.013072F ? feature1 <= 0.322217F ? 2 : 5 : 5
                : feature10 <= 0.518987F ? 1 : 5
                : feature44 <= -0.897283F
                ? feature47 <= 0.288462F ? feature22 <= 0.016F ? feature10 <= 0.478125F ? 2 : 5 : feature7 <= 0.031818F ? 5 : 2
                : feature22 <= 0.014599F ? 2 : 5
                : feature21 <= 0.033223F
                ? feature43 <= -118.52891F ? 2
                : feature11 <= 0.70267F ? feature22 <= 0.021661F ? 2 : feature2 <= 0.74696F ? 5 : 0
                : feature29 <= 0.359621F ? feature1 <= 0.372586F ? 2 : 5 : feature47 <= 0.22449F ? feature1 <= 0.506226F ? 2 : 5 : 5 : 0
                : feature13 <= 0.174576F
                ? feature8 <= 0.029661F ? feature35 <= 1.438373F ? feature1 <= 0.225949F ? 0 : 2 : 5
                : feature10 <= 0.433962F ? 3 : feature21 <= 0.029091F ? feature19 <= 0.080153F ? 0 : 2 : 2
                : feature5 <= 0.479617F
                ? feature23 <= 3.404775F
                ? feature1 <= 0.353158F ? feature28 <= 0.664236F ? 1 : 5 : feature18 <= 0.023041F ? feature11 <= 0.810674F ? 5 : 1 : 5
                : feature36 <= 2.157299F ? feature42 <= 48.64979F ? feature47 <= 0.24183F ? 0 : 5 : feature1 <= 0.22257F ? 0 : 2
                : feature36 <= 8.449412F
                ? feature8 <= 0.019868F ? 5
                : feature11 <= 0.720956F
                ? feature5 <= 0.365154F ? feature24 <= 1.062757F ? feature16 <= 0.048327F ? 2 : 5 : feature32 <= -1.002552F ? 5 : 2 : 2
                : feature29 <= 0.555901F
                ? feature39 <= 48.83453F
                ? feature2 <= 0.767726F
                ? feature33 <= -0.896432F ? feature7 <= 0.041958F ? 2 : 5
                : feature17 <= 0.025455F ? feature42 <= 13.888084F ? 5 : feature41 <= 14.814806F ? 2 : 5 : 5
                : feature45 <= -0.812058F ? feature23 <= 19.92435F ? feature16 <= 0.032258F ? 5 : 0 : 3
                : feature47 <= 0.219355F
                ? feature8 <= 0.048913F
                ? feature22 <= 0.012448F ? 2
                : feature40 <= -89.99988F ? feature43 <= -90.19805F ? feature7 <= 0.054393F ? 5 : feature6 <= 0.062802F ? 2 : 5 : 3 : 5 : 3
                : feature21 <= 0.030973F
                ? feature17 <= 0.036184F
                ? feature10 <= 0.593651F
                ? feature14 <= 0.083299F
                ? feature11 <= 0.742845F ? feature3 <= 0.640998F ? 2 : 5
                : feature36 <= 6.772632F
                ? feature20 <= 0.027344F ? 5
                : feature8 <= 0.035928F
                ? feature13 <= 0.37082F ? 5
                : feature9 <= 0.028926F
                ? feature16 <= 0.030717F ? 5
                : feature16 <= 0.031802F ? feature1 <= 0.49211F ? 3 : 5 : feature20 <= 0.027451F ? feature1 <= 0.380524F ? 5 : 3 : 5
                : feature14 <= 0.045528F ? 3 : 5 : feature43 <= -93.22041F ? 3 : feature30 <= -5.36404F ? 3 : 5 : feature26 <= 3.697934F ? 2 : 5
                : 5 : feature10 <= 0.59434F ? 0 : feature8 <= 0.032491F ? 5 : feature8 <= 0.034722F ? 3 : 5
                : feature16 <= 0.057823F ? feature24 <= 1.001377F ? feature7 <= 0.048276F ? 5 : 3 : 5 : 3
                : feature13 <= 0.403814F
                ? feature8 <= 0.021201F ? feature1 <= 0.493264F ? 3 : 5 : feature6 <= 0.077778F ? 5 : feature21 <= 0.032432F ? 5 : 3
                : feature15 <= 0.042553F ? 3 : feature6 <= 0.0681F ? 5 : 3
                : feature2 <= 0.769937F ? feature8 <= 0.030418F ? 3 : 5
                : feature9 <= 0.016529F ? feature38 <= 59.950623F ? 5 : 0 : feature13 <= 0.363856F ? 5 : feature34 <= 0.947059F ? 5 : 3
                : feature43 <= 127.59645F
                ? feature24 <= 1.057393F ? feature2 <= 0.777646F ? 3 : 5 : feature47 <= 0.317568F ? 5 : feature1 <= 0.257333F ? 3 : 5 : 3
                : feature40 <= -83.63439F ? feature11 <= 0.85794F ? 2 : 3 : 5
                : feature47 <= 0.42069F
                ? feature16 <= 0.050794F
                ? feature27 <= 0.178233F
                ? feature40 <= 127.709854F
                ? feature33 <= -0.625983F ? feature1 <= 0.19708F ? 5 : 2
                : feature32 <= -0.978235F ? feature5 <= 0.482957F ? 3 : feature48 <= 0.333333F ? 5 : feature1 <= 0.250851F ? 3 : 5 : 3
                : feature1 <= 0.43235F ? 3 : 2 : 3 : feature15 <= 0.063158F ? 5 : 2 : 0
                : feature41 <= 390.2787F
                ? feature7 <= 0.046099F
                ? feature27 <= 0.154206F ? feature24 <= 0.946989F ? 3 : feature36 <= 1.876298F ? 2 : feature2 <= 0.978882F ? 5 : 3
                : feature1 <= 0.237345F ? 3 : 2 : feature18 <= 0.025157F ? 0 : feature1 <= 0.473758F ? 2 : 3
                : feature24 <= 2.286536F ? feature1 <= 0.303469F ? 5 : 3 : 0
                : feature22 <= 0.017778F ? feature27 <= 0.050633F ? 3 : feature1 <= 0.389634F ? 2 : 5 : 0
                : feature14 <= 0.002243F ? 0 : feature16 <= 0.048951F ? 3 : feature1 <= 0.319526F ? 2 : 3
                : feature21 <= 0.041958F
                ? feature47 <= 0.320261F
                ? feature4 <= 0.933695F
                ? feature43 <= 145.79875F
                ? feature39 <= 639.9634F
                ? feature35 <= 1.813693F ? feature1 <= 0.142641F ? feature2 <= 0.977719F ? 0 : 5 : 5
                : feature10 <= 0.366242F ? feature17 <= 0.034483F ? 0 : 3
                : feature31 <= -9.508724F ? feature1 <= 0.096173F ? 3 : 0
                : feature17 <= 0.041885F
                ? feature41 <= 7556.8545F
                ? feature24 <= 6.395542F
                ? feature1 <= 0.032341F ? feature1 <= 0.024457F ? 5 : 3
                : feature27 <= 0.004762F ? feature22 <= 0.023392F ? 3 : 0
                : feature17 <= 0.021661F ? feature23 <= 55.936047F ? feature1 <= 0.101513F ? 2 : 0 : 5
                : feature29 <= 0.43125F
                ? feature39 <= 13.636498F ? 0 : feature29 <= 0.414557F ? 5 : feature27 <= 0.072785F ? feature26 <= 6.975319F ? 5 : 0 : 5
                : feature25 <= 6.753137F ? feature34 <= 0.479139F ? feature2 <= 0.945379F ? 2 : 5 : 5
                : feature28 <= 26.441294F ? feature24 <= 4.868963F ? 3 : 5 : 5 : 0
                : feature40 <= 60.151928F ? feature34 <= 1.494344F ? 5 : feature22 <= 0.009901F ? 3 : 0 : 2 : feature13 <= 0.169572F ? 5 : 3
                : feature11 <= 0.85233F ? 3 : feature21 <= 0.021201F ? feature5 <= 0.779537F ? 0 : 5 : 2
                : feature8 <= 0.02583F ? feature7 <= 0.027451F ? 0 : 3 : 2
                : feature8 <= 0.017361F ? feature6 <= 0.040441F ? 1 : 2 : feature21 <= 0.019763F ? 0 : 5
                : feature44 <= -0.240275F
                ? feature19 <= 0.044444F
                ? feature35 <= 1.486003F ? feature15 <= 0.057377F ? feature8 <= 0.020339F ? 2 : 3 : 0
                : feature35 <= 1.620218F ? feature11 <= 0.908663F ? 2 : 5
                : feature47 <= 0.424658F
                ? feature31 <= -2.522254F
                ? feature1 <= 0.057759F ? feature22 <= 0.016129F ? 0 : 5
                : feature10 <= 0.422222F ? 3
                : feature16 <= 0.025926F ? 0
                : feature9 <= 0.031414F
                ? feature16 <= 0.051661F ? feature17 <= 0.036101F ? 5 : feature13 <= 0.368646F ? 5 : 3 : feature6 <= 0.047297F ? 3 : 0 : 0
                : feature26 <= 8.661408F ? feature4 <= 0.861526F ? 0 : 3 : 2 : 2 : feature43 <= -52.398285F ? 0 : 2
                : feature36 <= 8.178944F
                ? feature31 <= -6.477577F ? feature7 <= 0.050781F ? 3 : 0
                : feature27 <= 0.15F
                ? feature21 <= 0.02589F
                ? feature24 <= 6.636453F
                ? feature27 <= 0.140625F
                ? feature30 <= -12.013259F ? 2
                : feature41 <= 7738.198F
                ? feature21 <= 0.02027F ? feature1 <= 0.151293F ? 0 : feature11 <= 0.783156F ? 5 : 0 : feature14 <= 0.557257F ? 0 : 2
                : feature36 <= 3.817489F ? 2 : 0 : 2 : feature9 <= 0.008163F ? 5 : 0
                : feature6 <= 0.073955F
                ? feature8 <= 0.022831F ? 3 : feature43 <= -11.329319F ? 3 : feature25 <= 7.750952F ? feature38 <= 60.029392F ? 0 : 2 : 5
                : feature1 <= 0.079423F ? 2 : 5 : feature48 <= 0.335766F ? feature16 <= 0.044776F ? feature1 <= 0.033708F ? 0 : 5 : 0 : 1
                : feature1 <= 0.20885F ? feature1 <= 0.090398F ? 2 : 3 : 5 : feature35 <= 3.042042F ? 0 : 3 : feature20 <= 0.064516F ? 1 : 0
                : feature24 <= 0.714154F
                ? feature23 <= 2.781848F
                ? feature44 <= -0.45682F ? feature13 <= 0.087549F ? 2 : feature47 <= 0.417808F ? 5 : 1
                : feature41 <= 15.264562F
                ? feature24 <= 0.640863F
                ? feature19 <= 0.082237F ? feature47 <= 0.381944F ? feature18 <= 0.026515F ? 1 : feature1 <= 0.524938F ? 3 : 5 : 1
                : feature41 <= 0.43698F ? 1 : feature3 <= 0.195715F ? 2 : 4 : feature17 <= 0.041237F ? feature22 <= 0.005291F ? 2 : 1 : 2
                : feature48 <= 0.37013F ? feature1 <= 0.270106F ? 4 : 2 : feature17 <= 0.035897F ? 1 : 0
                : feature23 <= 4.589376F ? feature23 <= 2.8698F ? 5 : 1 : feature27 <= 0.014196F ? 1 : 0
                : feature11 <= 0.648684F
                ? feature2 <= 0.891476F
                ? feature45 <= 0.79704F
                ? feature37 <= 12.458288F
                ? feature47 <= 0.446043F
                ? feature6 <= 0.139373F
                ? feature20 <= 0.068627F
                ? feature25 <= 1.698247F
                ? feature19 <= 0.043478F ? 3
                : feature17 <= 0.02974F ? 1
                : feature14 <= 0.067289F ? feature31 <= -1.557763F ? 5 : feature48 <= 0.359477F ? feature14 <= 0.023414F ? 1 : 2 : 2
                : feature6 <= 0.065455F ? 5 : 1
                : feature14 <= 0.142818F
                ? feature46 <= 0.299864F
                ? feature7 <= 0.043333F ? 0
                : feature42 <= -1.796174F ? 2
                : feature13 <= 0.058094F ? 0 : feature1 <= 0.094342F ? 0 : feature47 <= 0.381944F ? feature39 <= 97.122826F ? 0 : 2 : 2
                : feature38 <= -6.139325F ? feature26 <= 3.669191F ? 1 : feature43 <= -21.86277F ? 2 : 0
                : feature6 <= 0.059701F ? feature1 <= 0.466671F ? feature39 <= 84.431404F ? 2 : 0 : 3
                : feature5 <= 0.177332F
                ? feature46 <= 0.931736F ? feature23 <= 36.13457F ? 2 : feature25 <= 6.421017F ? 0 : 2 : feature19 <= 0.051195F ? 3 : 2
                : feature21 <= 0.034146F
                ? feature25 <= 2.731429F
                ? feature39 <= 41.832264F ? feature17 <= 0.030405F ? 1 : feature42 <= 65.1796F ? 2 : 1
                : feature21 <= 0.030702F ? feature23 <= 4.769709F ? 2 : 0 : 1 : 2 : feature9 <= 0.018116F ? feature30 <= -2.098451F ? 0 : 2 : 2
                : feature27 <= 0.035826F ? 3 : 0 : 0 : feature23 <= 7.035181F ? 1 : feature2 <= 0.07644F ? 0 : 2
                : feature2 <= 0.081044F ? feature16 <= 0.060837F ? 1 : 2
                : feature6 <= 0.052632F ? feature21 <= 0.037313F ? 2 : feature7 <= 0.045802F ? 3 : 0
                : feature1 <= 0.066504F
                ? feature23 <= 4.386868F ? feature9 <= 0.017731F ? 0 : 1
                : feature35 <= 1.830688F
                ? feature46 <= 0.169399F ? 0
                : feature42 <= -16.494514F ? 0 : feature41 <= 0.239258F ? 1 : feature8 <= 0.021201F ? feature6 <= 0.086643F ? 0 : 2 : 2 : 0
                : feature16 <= 0.046263F
                ? feature21 <= 0.044F
                ? feature24 <= 0.905921F ? feature2 <= 0.653218F ? 1 : 2
                : feature44 <= 0.582505F ? feature48 <= 0.380645F ? 1 : feature14 <= 0.233099F ? 2 : 0 : 1 : 3
                : feature26 <= 2.418586F
                ? feature13 <= 0.167253F
                ? feature46 <= 0.862335F
                ? feature2 <= 0.19896F ? feature20 <= 0.04F ? 1 : 2 : feature36 <= 1.992206F ? 2 : feature8 <= 0.032491F ? 1 : 2
                : feature43 <= -13.606023F ? 2 : 1
                : feature43 <= -23.447199F ? feature7 <= 0.077703F ? feature42 <= 2.932663F ? feature5 <= 0.388192F ? 5 : 2 : 2 : 1
                : feature15 <= 0.11194F ? feature20 <= 0.03252F ? 1 : 2 : 2
                : feature34 <= 0.12044F ? feature15 <= 0.090909F ? feature41 <= 26.399948F ? 2 : 0 : feature44 <= -0.700279F ? 5 : 2
                : feature23 <= 36.075176F
                ? feature39 <= 91.85486F
                ? feature38 <= 43.42532F
                ? feature44 <= -0.7762F
                ? feature17 <= 0.024561F ? feature29 <= 0.477848F ? 5 : 2
                : feature18 <= 0.016194F ? feature18 <= 0.016077F ? feature37 <= 0.753491F ? 5 : 2 : 5 : 2 : 2
                : feature25 <= 1.55459F ? feature2 <= 0.678738F ? 2 : 1
                : feature47 <= 0.449275F ? feature6 <= 0.094915F ? 0 : 2
                : feature14 <= 0.003147F ? feature2 <= 0.342214F ? 2 : 0
                : feature46 <= 0.662251F ? 2 : feature34 <= 0.382436F ? feature10 <= 0.509494F ? 2 : 1 : 2
                : feature43 <= 61.287346F ? feature27 <= 0.006289F ? 5 : feature25 <= 2.45654F ? 5 : 2 : 0
                : feature14 <= 0.044455F ? 2 : feature44 <= -0.602085F ? 0 : feature31 <= -2.65876F ? 2 : 0
                : feature30 <= -9.767109F ? feature11 <= 0.205025F ? 2 : feature32 <= -1.307523F ? 0 : feature29 <= 0.630435F ? 2 : 0
                : feature3 <= 0.303134F
                ? feature20 <= 0.072727F
                ? feature23 <= 36.496372F ? feature48 <= 0.398693F ? 0 : 2
                : feature9 <= 0.012448F ? 0
                : feature35 <= 3.60209F
                ? feature12 <= 0.214083F
                ? feature18 <= 0.029915F
                ? feature6 <= 0.131833F
                ? feature4 <= 0.025148F ? 0
                : feature12 <= 0.181365F
                ? feature37 <= 13.006789F ? 0
                : feature1 <= 0.037112F ? 0 : feature22 <= 0.013393F ? 2 : feature43 <= -29.960138F ? feature32 <= -2.486935F ? 2 : 0 : 2 : 0
                : 2 : 2 : feature10 <= 0.492063F ? 0 : 2 : 2 : 0 : 0 : feature17 <= 0.031142F ? 1 : 3
                : feature26 <= 4.423465F
                ? feature19 <= 0.07F
                ? feature29 <= 0.388715F ? 4
                : feature6 <= 0.054545F ? 0
                : feature30 <= -2.764517F ? 5
                : feature18 <= 0.01087F ? 4
                : feature4 <= 0.870323F
                ? feature24 <= 0.956053F ? 1
                : feature17 <= 0.036304F ? feature1 <= 0.066352F ? 1 : feature33 <= 0.076224F ? 2 : 1
                : feature2 <= 0.922745F ? feature5 <= 0.640397F ? 0 : 2 : 0 : feature35 <= 0.516486F ? feature15 <= 0.086817F ? 4 : 2 : 1
                : feature2 <= 0.930489F ? 5 : feature1 <= 0.204409F ? 3 : 4
                : feature44 <= -0.549852F ? feature12 <= 0.459828F ? feature29 <= 0.44795F ? 5 : 2 : feature29 <= 0.520635F ? 0 : 5
                : feature30 <= -4.961965F ? feature8 <= 0.028037F ? 5 : 2
                : feature39 <= 8.400721F ? 2
                : feature48 <= 0.453947F
                ? feature48 <= 0.341935F ? 2
                : feature47 <= 0.394366F ? 0
                : feature2 <= 0.917047F ? feature2 <= 0.895315F ? 0 : 2
                : feature48 <= 0.36F ? feature8 <= 0.031359F ? 2 : 0 : feature9 <= 0.003861F ? feature16 <= 0.05614F ? 2 : 0 : 0 : 2
                : feature23 <= 9.217119F
                ? feature35 <= 1.320811F
                ? feature26 <= 2.837831F
                ? feature42 <= -42.01938F ? feature1 <= 0.452214F ? 5 : 3
                : feature13 <= 0.188064F ? feature10 <= 0.45F ? 3 : 2
                : feature11 <= 0.872985F
                ? feature29 <= 0.362776F ? 4
                : feature20 <= 0.049834F
                ? feature27 <= 0.003165F ? 4
                : feature46 <= -0.711625F ? 5
                : feature25 <= 1.743059F ? feature5 <= 0.282988F ? feature30 <= -1.541477F ? 1 : 2 : 1
                : feature18 <= 0.017241F ? 2 : feature15 <= 0.077966F ? 1 : 2 : 4 : feature1 <= 0.053432F ? 4 : 3
                : feature28 <= 6.158025F
                ? feature22 <= 0.022472F
                ? feature1 <= 0.107738F
                ? feature47 <= 0.489933F
                ? feature14 <= 0.105223F ? 0 : feature1 <= 0.037357F ? feature20 <= 0.020513F ? 2 : 0 : feature7 <= 0.061947F ? 1 : 2 : 2
                : feature24 <= 1.077575F ? feature10 <= 0.484177F ? 4 : 1
                : feature5 <= 0.724538F ? feature9 <= 0.005917F ? 0 : 2 : feature11 <= 0.804722F ? feature10 <= 0.438095F ? 1 : 2 : 0
                : feature6 <= 0.072464F ? feature42 <= 14.442336F ? 0 : feature1 <= 0.249046F ? 4 : 3 : 1
                : feature17 <= 0.032389F ? feature1 <= 0.167549F ? feature11 <= 0.729627F ? 0 : feature39 <= 21.405811F ? 0 : 4 : 5 : 1
                : feature1 <= 0.296534F ? feature1 <= 0.226168F ? 0 : 1 : feature47 <= 0.423611F ? 5 : 0
                : feature43 <= -12.022469F
                ? feature40 <= -80.43355F
                ? feature30 <= -1.576238F
                ? feature31 <= -1.041445F
                ? feature8 <= 0.034286F
                ? feature27 <= 0.128125F
                ? feature13 <= 0.68925F
                ? feature6 <= 0.09542F
                ? feature32 <= -1.078217F ? 5
                : feature44 <= -0.930646F ? 2
                : feature10 <= 0.586207F
                ? feature30 <= -4.54056F ? 0 : feature6 <= 0.086207F ? feature44 <= -0.256235F ? 5 : feature2 <= 0.969425F ? 0 : 5 : 0 : 2 : 2
                : 0 : 0 : feature24 <= 2.237741F ? 3 : 5 : feature10 <= 0.536508F ? 3 : 2 : 0
                : feature5 <= 0.389837F
                ? feature36 <= 5.662535F ? feature14 <= 0.024519F ? 0 : feature1 <= 0.083105F ? feature42 <= 32.541973F ? 2 : 0 : 2
                : feature1 <= 0.11177F ? 0 : 5
                : feature7 <= 0.052632F
                ? feature33 <= -0.182587F ? feature15 <= 0.080386F ? feature33 <= -0.287212F ? 0 : feature48 <= 0.391026F ? 5 : 2 : 3
                : feature8 <= 0.005076F ? 2
                : feature24 <= 3.027617F
                ? feature24 <= 2.883904F
                ? feature15 <= 0.084F
                ? feature42 <= 84.01838F
                ? feature4 <= 0.953883F ? feature24 <= 1.984175F ? 3 : feature7 <= 0.045267F ? 0 : feature7 <= 0.049751F ? 2 : 0 : 3 : 2 : 2 : 2
                : feature32 <= -2.806763F ? 2
                : feature11 <= 0.665884F ? feature1 <= 0.090729F ? 2 : 5
                : feature44 <= -0.7776F ? feature6 <= 0.059649F ? 2 : 0
                : feature15 <= 0.054348F ? feature46 <= 0.55127F ? 5 : 0 : feature40 <= -61.14611F ? feature15 <= 0.076677F ? 0 : 5 : 0
                : feature44 <= -0.719729F ? feature9 <= 0.019231F ? 5 : 0 : feature33 <= 0.267329F ? 2 : feature16 <= 0.059441F ? 0 : 5
                : feature25 <= 2.715922F ? feature1 <= 0.118272F ? 0 : 5
                : feature37 <= 8.958064F
                ? feature26 <= 4.714196F ? feature5 <= 0.919192F ? feature7 <= 0.059055F ? 0 : 2 : 4
                : feature28 <= 7.848974F ? feature48 <= 0.376812F ? 0 : feature30 <= -4.672096F ? 0 : 2
                : feature9 <= 0.042146F
                ? feature1 <= 0.203214F
                ? feature3 <= 0.908017F
                ? feature27 <= 0.138365F ? feature1 <= 0.126571F ? 0 : feature13 <= 0.354317F ? 0 : 2
                : feature29 <= 0.560127F ? 2 : feature31 <= -3.050403F ? 2 : 0
                : feature15 <= 0.044068F ? feature1 <= 0.005994F ? 2 : 0
                : feature36 <= 2.165218F ? 0
                : feature9 <= 0.033898F ? feature36 <= 2.171436F ? 5 : feature21 <= 0.024561F ? 0 : feature6 <= 0.056537F ? 5 : 0 : 5
                : feature7 <= 0.054839F ? 0 : 3 : feature25 <= 4.591484F ? 2 : 0
                : feature21 <= 0.046154F
                ? feature15 <= 0.039344F ? feature1 <= 0.44547F ? 0 : 5
                : feature35 <= 1.730527F ? 5
                : feature17 <= 0.014134F ? 2
                : feature46 <= -0.297217F ? feature2 <= 0.884531F ? 0 : 3
                : feature24 <= 5.435683F ? feature19 <= 0.047101F ? 0 : feature2 <= 0.785114F ? 0 : 3 : feature1 <= 0.089419F ? 0 : 3 : 3
                : feature32 <= -0.1153F
                ? feature25 <= 1.056061F
                ? feature37 <= 0.040001F
                ? feature18 <= 0.045455F
                ? feature25 <= 0.155602F ? 1
                : feature32 <= -0.116759F
                ? feature11 <= 0.797239F
                ? feature44 <= 0.819233F ? feature27 <= 0.170807F ? feature19 <= 0.036036F ? feature10 <= 0.46729F ? 4 : 1 : 4 : 1
                : feature6 <= 0.104575F ? 1 : 4 : 1 : feature18 <= 0.023729F ? 4 : 0 : 0
                : feature44 <= -0.465669F
                ? feature48 <= 0.421429F
                ? feature44 <= -0.991952F ? feature29 <= 0.51735F ? 0 : 5
                : feature40 <= -39.147797F
                ? feature48 <= 0.282895F ? feature42 <= 17.906603F ? feature37 <= 0.309267F ? 4 : 1 : feature16 <= 0.039735F ? 4 : 2
                : feature38 <= 11.648489F ? feature15 <= 0.067925F ? feature44 <= -0.984557F ? 4 : feature43 <= -68.11846F ? 5 : 2 : 4
                : feature3 <= 0.57897F ? feature22 <= 0.006803F ? 5 : 1
                : feature22 <= 0.020101F
                ? feature12 <= 0.313469F ? 1
                : feature17 <= 0.02807F ? feature42 <= 18.64292F ? 1 : feature6 <= 0.046358F ? 2 : 0
                : feature38 <= 11.828494F ? 0
                : feature41 <= 0.17252F ? feature1 <= 0.221151F ? 1 : 2
                : feature21 <= 0.017731F ? feature1 <= 0.049128F ? 5 : 2
                : feature15 <= 0.057522F ? feature20 <= 0.033557F ? 4 : feature4 <= 0.656356F ? 1 : 3 : 4 : feature11 <= 0.686349F ? 5 : 1
                : feature14 <= 0.032866F ? 2 : feature21 <= 0.022099F ? 0 : 1
                : feature27 <= 0.083596F
                ? feature24 <= 0.585013F
                ? feature13 <= 0.085673F ? feature30 <= -0.57959F ? 2 : 1
                : feature33 <= 0.022987F ? feature19 <= 0.056911F ? 1 : feature27 <= 0.025316F ? 2 : 1
                : feature15 <= 0.083333F ? 1 : feature22 <= 0.016393F ? 2 : 1 : feature18 <= 0.013216F ? 1 : 2 : feature39 <= 2.858717F ? 1 : 5
                : feature1 <= 0.107237F
                ? feature22 <= 0.003145F ? 0
                : feature47 <= 0.489933F
                ? feature32 <= -0.145763F
                ? feature13 <= 0.061532F
                ? feature33 <= -0.019587F ? feature10 <= 0.536278F ? 2 : 4
                : feature43 <= 144.44398F ? feature36 <= 0.973895F ? feature27 <= 0.018868F ? feature9 <= 0.019934F ? 1 : 4 : 4 : 1
                : feature7 <= 0.056034F ? 4 : 0
                : feature23 <= 2.952783F
                ? feature17 <= 0.042484F
                ? feature20 <= 0.044068F
                ? feature43 <= -86.33578F ? 4
                : feature29 <= 0.15142F ? feature2 <= 0.672847F ? 0 : 4
                : feature21 <= 0.029586F
                ? feature17 <= 0.031034F ? feature18 <= 0.026087F ? 1 : feature9 <= 0.019305F ? 1 : 2
                : feature14 <= 0.09381F ? feature22 <= 0.008368F ? feature1 <= 0.057703F ? 4 : 1 : 1
                : feature48 <= 0.402985F ? feature48 <= 0.335766F ? 1 : 4 : 1
                : feature11 <= 0.844376F ? feature21 <= 0.033223F ? feature12 <= 0.432694F ? 2 : 4 : 1 : 0
                : feature17 <= 0.025455F ? 0
                : feature37 <= 0.083148F ? 0 : feature43 <= -3.546848F ? 4 : feature20 <= 0.04661F ? 4 : feature29 <= 0.476636F ? 4 : 1
                : feature15 <= 0.068729F ? 1 : feature32 <= -0.184648F ? feature6 <= 0.078512F ? 0 : 4 : 0
                : feature22 <= 0.007491F ? 2 : feature19 <= 0.040816F ? 0 : 1
                : feature48 <= 0.297297F ? feature24 <= 0.29643F ? feature25 <= 0.555599F ? 2 : 0 : feature1 <= 0.074981F ? 5 : 1
                : feature40 <= -157.22057F ? feature1 <= 0.015159F ? 5 : 4
                : feature32 <= -0.116742F
                ? feature48 <= 0.436709F
                ? feature26 <= 0.678583F ? 0
                : feature24 <= 0.250899F ? feature9 <= 0.01676F ? 4 : 1
                : feature24 <= 0.283325F ? 0
                : feature9 <= 0.015152F ? feature36 <= 0.62064F ? feature44 <= 0.601816F ? 4 : 0 : 2
                : feature13 <= 0.207158F ? feature44 <= 0.093385F ? 4 : feature9 <= 0.021053F ? 0 : 4 : 0 : 2 : feature4 <= 0.655332F ? 0 : 1
                : feature18 <= 0.034682F ? 1 : feature2 <= 0.696365F ? 1 : 0
                : feature21 <= 0.035019F
                ? feature24 <= 0.498153F
                ? feature40 <= -135.47641F ? feature46 <= -0.8033F ? feature10 <= 0.478125F ? 0 : 4 : feature29 <= 0.48265F ? 4 : 1
                : feature17 <= 0.044177F
                ? feature47 <= 0.457516F
                ? feature14 <= 0.022581F
                ? feature6 <= 0.091228F
                ? feature43 <= -20.957544F ? 0
                : feature21 <= 0.033333F ? feature30 <= -1.012511F ? 1 : feature24 <= 0.326678F ? feature7 <= 0.059925F ? 1 : 4 : 4 : 0
                : feature14 <= 0.00676F ? 0 : 1
                : feature34 <= 0.049662F
                ? feature3 <= 0.935501F ? feature16 <= 0.074576F ? feature47 <= 0.363636F ? feature1 <= 0.174462F ? 1 : 4 : 1 : 4 : 2
                : feature6 <= 0.056856F ? feature48 <= 0.280576F ? 4 : feature12 <= 0.473167F ? feature2 <= 0.929724F ? 4 : 1 : 1 : 1
                : feature34 <= 0.067928F ? feature14 <= 0.026285F ? feature46 <= 0.940515F ? 1 : feature42 <= 5.511041F ? 1 : 4 : 1
                : feature35 <= 0.239163F
                ? feature25 <= 0.545715F ? 1 : feature12 <= 0.160945F ? 2 : feature34 <= 0.098628F ? 1 : feature2 <= 0.870887F ? 2 : 1 : 1
                : feature34 <= 0.051142F ? feature1 <= 0.200834F ? 4 : 0
                : feature8 <= 0.015564F ? feature7 <= 0.048193F ? 0 : 4
                : feature48 <= 0.461538F
                ? feature6 <= 0.093103F
                ? feature13 <= 0.101917F
                ? feature9 <= 0.0131F ? feature3 <= 0.892475F ? 1 : 4
                : feature42 <= 71.70793F ? feature46 <= -0.274197F ? 1 : feature47 <= 0.537931F ? 4 : 1 : 1 : 1
                : feature46 <= 0.937091F ? 1 : feature2 <= 0.721588F ? 4 : 1 : 1
                : feature6 <= 0.055195F
                ? feature17 <= 0.042308F
                ? feature25 <= 0.796857F ? 0 : feature6 <= 0.040909F ? 5 : feature32 <= -0.186059F ? 1 : feature2 <= 0.918886F ? 0 : 1 : 4
                : feature40 <= -27.395878F
                ? feature41 <= 3.626268F ? feature44 <= -0.392503F ? 1 : feature27 <= 0.037736F ? 2 : 4 : feature48 <= 0.457143F ? 0 : 1
                : feature40 <= 160.43782F
                ? feature14 <= 0.019623F
                ? feature31 <= -0.330004F ? feature29 <= 0.454259F ? 4 : feature42 <= 39.992954F ? 1 : feature42 <= 50.715385F ? 2 : 1
                : feature2 <= 0.816813F ? 4 : 2
                : feature28 <= 0.714285F
                ? feature18 <= 0.030303F
                ? feature42 <= 46.708088F
                ? feature14 <= 0.037457F
                ? feature46 <= 0.474735F ? feature34 <= 0.120758F ? 0 : 2
                : feature24 <= 0.688145F ? feature19 <= 0.064286F ? 1 : feature19 <= 0.06734F ? 2 : 1 : 2 : 1
                : feature26 <= 1.231393F ? 1 : feature28 <= 0.514674F ? 2 : 1 : feature44 <= 0.116978F ? feature1 <= 0.274766F ? 2 : 4 : 1
                : feature33 <= -0.026674F ? 4 : feature14 <= 0.027353F ? 0 : 1 : feature27 <= 0.041139F ? feature5 <= 0.428243F ? 1 : 2 : 4
                : feature47 <= 0.503356F
                ? feature41 <= 0.252646F
                ? feature5 <= 0.443084F
                ? feature46 <= -0.035892F ? feature1 <= 0.237298F ? 0 : 1 : feature44 <= 0.167873F ? feature6 <= 0.065455F ? 0 : 4 : 0 : 1
                : feature6 <= 0.095847F
                ? feature28 <= 0.619365F
                ? feature47 <= 0.433333F
                ? feature17 <= 0.036585F ? 1
                : feature42 <= 25.238848F ? feature15 <= 0.069343F ? 4 : 1 : feature11 <= 0.776615F ? feature15 <= 0.095406F ? 4 : 1 : 1
                : feature10 <= 0.454829F ? 2 : feature32 <= -0.124668F ? 1 : 2 : 2 : feature47 <= 0.417266F ? 0 : feature27 <= 0.022013F ? 1 : 2
                : 1
                : feature26 <= 4.107445F
                ? feature48 <= 0.410959F
                ? feature44 <= 0.643063F
                ? feature3 <= 0.520933F ? feature48 <= 0.34965F ? 1 : feature44 <= -0.621096F ? 1 : feature13 <= 0.187557F ? 2 : 1
                : feature40 <= -28.270218F
                ? feature48 <= 0.256944F ? feature15 <= 0.059406F ? 4 : feature1 <= 0.151059F ? 3 : 5
                : feature17 <= 0.023715F ? feature6 <= 0.077739F ? 4 : 1
                : feature44 <= -0.923035F
                ? feature25 <= 1.43519F ? feature47 <= 0.364286F ? 4 : 1 : feature6 <= 0.066667F ? 5 : feature1 <= 0.059206F ? 2 : 0
                : feature21 <= 0.026923F
                ? feature6 <= 0.042735F ? 2
                : feature1 <= 0.185681F
                ? feature40 <= -145.98656F ? feature11 <= 0.788176F ? 4 : 5
                : feature17 <= 0.042328F
                ? feature14 <= 0.327673F
                ? feature17 <= 0.041096F
                ? feature47 <= 0.407143F ? feature33 <= -0.060572F ? 4 : feature47 <= 0.356688F ? feature15 <= 0.073718F ? 0 : 4 : 0
                : feature18 <= 0.013841F ? 1 : feature32 <= -0.278445F ? 0 : feature8 <= 0.022346F ? feature10 <= 0.528662F ? 5 : 0 : 4
                : feature30 <= -1.386647F ? 0 : 2 : 4 : 4 : feature29 <= 0.515723F ? 2 : feature2 <= 0.963606F ? 1 : 5
                : feature7 <= 0.026316F ? 5
                : feature41 <= 238.13638F
                ? feature38 <= -12.709642F ? 0
                : feature36 <= 1.443387F
                ? feature22 <= 0.02439F
                ? feature17 <= 0.044118F
                ? feature18 <= 0.03125F ? feature11 <= 0.817531F ? feature33 <= -0.058817F ? 0 : 2 : 1 : feature1 <= 0.053293F ? 2 : 1
                : feature12 <= 0.161088F ? 2 : 4 : 0 : 0 : feature1 <= 0.030095F ? 4 : 1
                : feature47 <= 0.448718F
                ? feature23 <= 6.368795F
                ? feature32 <= -0.212954F
                ? feature2 <= 0.92159F
                ? feature31 <= -0.493001F
                ? feature41 <= 0.996164F ? feature29 <= 0.506329F ? 4 : feature11 <= 0.62004F ? 0 : 1
                : feature48 <= 0.316129F ? feature5 <= 0.345835F ? 4 : feature10 <= 0.416404F ? 0 : 1
                : feature12 <= 0.481912F
                ? feature10 <= 0.555205F ? feature42 <= 55.779697F ? feature27 <= 0.105678F ? 2 : feature13 <= 0.170186F ? 2 : 1 : 1 : 0
                : feature22 <= 0.012605F ? 2 : 0 : feature46 <= 0.933945F ? feature48 <= 0.343066F ? 1 : 4 : 0
                : feature26 <= 2.013105F ? feature34 <= 0.055147F ? 4 : feature18 <= 0.013158F ? 5 : feature48 <= 0.23871F ? 5 : 1
                : feature48 <= 0.282895F ? feature11 <= 0.713224F ? 1 : 2
                : feature35 <= 0.264055F ? 4
                : feature27 <= 0.028481F ? feature41 <= 44.844654F ? 4 : feature15 <= 0.066915F ? feature21 <= 0.02649F ? 4 : 0 : 0
                : feature22 <= 0.024306F
                ? feature21 <= 0.037037F
                ? feature15 <= 0.057554F ? 0
                : feature33 <= -0.07437F ? 0
                : feature20 <= 0.025F ? feature1 <= 0.124585F ? 4 : 0
                : feature29 <= 0.548589F
                ? feature32 <= -0.343222F ? 2 : feature31 <= -0.824867F ? 4 : feature26 <= 3.233564F ? 1 : feature16 <= 0.056818F ? 1 : 4
                : feature6 <= 0.073529F ? 0 : 4 : feature1 <= 0.0488F ? 2 : 4 : 0
                : feature34 <= 0.24624F
                ? feature33 <= 0.088559F
                ? feature47 <= 0.326923F
                ? feature20 <= 0.02583F ? 4 : feature15 <= 0.101818F ? feature2 <= 0.936902F ? feature19 <= 0.064057F ? 0 : 1 : 1 : 2
                : feature38 <= 0.466329F ? feature47 <= 0.423611F ? feature20 <= 0.045455F ? feature40 <= -20.891867F ? 4 : 0 : 4 : 3
                : feature2 <= 0.993631F
                ? feature36 <= 0.425933F
                ? feature9 <= 0.003155F ? 0
                : feature47 <= 0.35F ? 0
                : feature9 <= 0.026667F ? feature42 <= 75.75482F ? feature9 <= 0.005051F ? 1 : feature42 <= 2.809406F ? 1 : 4 : 1 : 1
                : feature13 <= 0.478114F
                ? feature9 <= 0.01626F
                ? feature19 <= 0.033223F ? feature6 <= 0.079585F ? 0 : 1
                : feature22 <= 0.003145F ? 0
                : feature16 <= 0.04127F ? 0
                : feature43 <= -16.073345F ? feature7 <= 0.040816F ? 2 : 1
                : feature29 <= 0.404389F ? 0
                : feature42 <= 40.341797F
                ? feature27 <= 0.086957F ? feature24 <= 2.052623F ? feature10 <= 0.471698F ? feature11 <= 0.685121F ? 4 : 0 : 4 : 0
                : feature20 <= 0.043651F ? feature7 <= 0.043796F ? 4 : 0 : 1 : feature37 <= 0.372038F ? feature2 <= 0.886546F ? 2 : 4 : 2
                : feature20 <= 0.026936F ? 4
                : feature20 <= 0.053763F
                ? feature48 <= 0.395973F
                ? feature31 <= -0.816872F ? 4
                : feature39 <= 0.829448F ? 4
                : feature31 <= -0.370196F
                ? feature1 <= 0.012822F ? feature10 <= 0.561129F ? 4 : 0 : feature26 <= 1.883384F ? feature1 <= 0.041873F ? 0 : 4 : 0
                : feature46 <= 0.668678F ? 2 : 0 : 4 : 4 : 1 : 0 : 4 : feature18 <= 0.031802F ? 2 : 0
                : feature8 <= 0.029316F ? feature1 <= 0.106756F ? feature22 <= 0.003876F ? 4 : 0 : 1 : feature2 <= 0.918397F ? 2 : 1
                : feature39 <= 31.35444F
                ? feature19 <= 0.066456F
                ? feature1 <= 0.022155F ? 0 : feature17 <= 0.026718F ? 2 : feature41 <= 28.95179F ? 1 : feature41 <= 89.40302F ? 2 : 1 : 0
                : feature23 <= 2.476793F ? 0 : 4
                : feature48 <= 0.324675F
                ? feature6 <= 0.049618F ? feature19 <= 0.049505F ? 5 : 1
                : feature3 <= 0.811483F ? 4 : feature30 <= -1.700057F ? 5 : feature18 <= 0.043321F ? feature28 <= 3.631465F ? 1 : 0 : 0
                : feature15 <= 0.089744F
                ? feature41 <= 2.72468F ? 1
                : feature32 <= -0.288913F ? 1
                : feature16 <= 0.07074F
                ? feature42 <= 39.963596F
                ? feature17 <= 0.02449F ? feature19 <= 0.04F ? 1 : 0
                : feature33 <= -0.050584F ? 1 : feature18 <= 0.024752F ? 4 : feature30 <= -1.000769F ? 1 : 4
                : feature24 <= 1.202716F ? feature2 <= 0.969255F ? 4 : 1 : 0 : 0 : feature42 <= 32.01388F ? feature48 <= 0.343066F ? 0 : 4 : 0
                : feature44 <= -0.141044F
                ? feature45 <= 0.656874F
                ? feature31 <= -0.367554F
                ? feature5 <= 0.777057F
                ? feature1 <= 0.069966F
                ? feature8 <= 0.009524F ? 5 : feature17 <= 0.021459F ? 0 : feature25 <= 1.675215F ? feature28 <= 1.417335F ? 2 : 1 : 2
                : feature34 <= 0.156972F
                ? feature20 <= 0.057692F
                ? feature44 <= -0.875296F ? 5
                : feature33 <= 0.018378F ? feature2 <= 0.940615F ? feature47 <= 0.585034F ? 2 : feature33 <= -0.053063F ? 5 : 2 : 5
                : feature9 <= 0.014235F ? feature17 <= 0.032573F ? 2 : 5 : 2 : 5
                : feature27 <= 0.1125F
                ? feature5 <= 0.455309F ? feature9 <= 0.011429F ? feature1 <= 0.29715F ? 1 : 2 : 2 : feature6 <= 0.081633F ? 2 : 1
                : feature4 <= 0.725966F ? 1 : 0 : feature10 <= 0.514196F ? 1 : feature7 <= 0.052045F ? 4 : 2
                : feature44 <= -0.492942F ? feature17 <= 0.02765F ? 2 : feature9 <= 0.003155F ? 0 : feature39 <= 4.221854F ? 1 : 5
                : feature1 <= 0.120019F ? 4 : 1 : 1
                : feature1 <= 0.006966F ? feature32 <= -0.118328F ? feature2 <= 0.990638F ? 0 : 4 : 4
                : feature19 <= 0.041522F
                ? feature8 <= 0.008511F ? 4
                : feature35 <= 0.221586F ? feature15 <= 0.082474F ? feature8 <= 0.030303F ? 0 : 1 : feature2 <= 0.865697F ? 2 : 4
                : feature43 <= 156.1206F
                ? feature44 <= -0.042387F ? 2 : feature10 <= 0.392523F ? 0 : feature34 <= 0.113661F ? feature23 <= 2.116617F ? 1 : 0 : 1 : 4
                : feature39 <= 4.405442F
                ? feature37 <= 0.579262F ? feature11 <= 0.301898F ? 1 : feature18 <= 0.011673F ? 1 : feature48 <= 0.57047F ? 2 : 1 : 1
                : feature17 <= 0.049669F
                ? feature26 <= 2.314506F
                ? feature47 <= 0.445946F ? feature20 <= 0.039867F ? 2 : 4
                : feature48 <= 0.421053F ? feature20 <= 0.045936F ? 1 : 2 : feature15 <= 0.104317F ? 1 : feature27 <= 0.042587F ? 2 : 1
                : feature40 <= 83.97287F
                ? feature29 <= 0.588608F
                ? feature21 <= 0.016949F ? feature8 <= 0.020202F ? 1 : 0
                : feature7 <= 0.054475F ? feature36 <= 0.72491F ? feature3 <= 0.960751F ? feature7 <= 0.046218F ? 1 : 0 : 2 : 2
                : feature43 <= -10.911154F ? 2 : 1 : 0 : 1 : 2
                : feature47 <= 0.5F
                ? feature14 <= 0.602416F
                ? feature44 <= -0.620653F
                ? feature47 <= 0.407143F
                ? feature6 <= 0.042904F ? 5 : feature36 <= 0.695404F ? 4 : feature28 <= 6.048653F ? 2 : feature1 <= 0.003177F ? 2 : 0
                : feature24 <= 2.407717F ? 2 : 5
                : feature23 <= 9.927421F
                ? feature47 <= 0.463768F
                ? feature14 <= 0.043127F ? feature32 <= -0.193606F ? feature10 <= 0.586751F ? 0 : 2 : 2
                : feature44 <= 0.928645F
                ? feature16 <= 0.066445F
                ? feature5 <= 0.877999F
                ? feature12 <= 0.280849F ? 1
                : feature20 <= 0.009217F ? feature4 <= 0.911168F ? 0 : 1
                : feature18 <= 0.02449F ? 0
                : feature41 <= 7.94308F ? 4 : feature37 <= 1.580559F ? feature15 <= 0.056856F ? 1 : feature9 <= 0.00641F ? 1 : 0 : 2
                : feature24 <= 2.234363F ? feature48 <= 0.350649F ? 4 : 1 : 0
                : feature41 <= 9.843595F ? 4 : feature35 <= 0.483934F ? 0 : feature2 <= 0.821158F ? 1 : 2 : 1
                : feature6 <= 0.0625F ? feature2 <= 0.975447F ? 0 : 4 : feature5 <= 0.657551F ? 2 : 1
                : feature26 <= 11.844899F
                ? feature6 <= 0.026144F ? feature7 <= 0.013575F ? 0 : 4
                : feature42 <= -63.134712F ? feature3 <= 0.921549F ? 5 : 0
                : feature40 <= 131.15576F
                ? feature12 <= 0.570494F
                ? feature10 <= 0.536508F ? feature6 <= 0.092593F ? 0 : 2 : feature20 <= 0.037736F ? feature7 <= 0.049383F ? 2 : 0 : 0 : 0
                : feature18 <= 0.015152F ? 4 : feature1 <= 0.038709F ? 0 : 5 : feature1 <= 0.030332F ? feature2 <= 0.847688F ? 0 : 2 : 5
                : feature1 <= 0.066414F ? feature25 <= 3.308446F ? 4 : feature30 <= -0.869921F ? feature38 <= 62.63357F ? 0 : 4 : 4 : 3
                : feature1 <= 0.028533F ? feature23 <= 10.520483F ? 1 : 0 : feature39 <= 112.62781F ? 2 : 5
                : feature37 <= 0.846413F
                ? feature32 <= -0.037235F
                ? feature44 <= -0.60284F
                ? feature48 <= 0.507353F
                ? feature26 <= 0.792202F
                ? feature38 <= 14.393946F
                ? feature22 <= 0.007937F ? 0
                : feature46 <= 0.021994F
                ? feature11 <= 0.88183F ? feature23 <= 0.033354F ? feature1 <= 0.282487F ? 4 : 1 : feature17 <= 0.045685F ? 4 : 0 : 5
                : feature3 <= 0.504217F ? 0
                : feature42 <= 4.665533F ? feature19 <= 0.048507F ? feature1 <= 0.210113F ? 2 : 1 : feature1 <= 0.040121F ? 5 : 4
                : feature13 <= 0.099279F ? 4 : feature12 <= 0.745873F ? 5 : 4
                : feature19 <= 0.025F ? 1
                : feature43 <= -44.974464F
                ? feature32 <= -0.08562F ? feature43 <= -90.498184F ? feature47 <= 0.410256F ? 1 : 4 : feature20 <= 0.029304F ? 2 : 4
                : feature47 <= 0.480769F ? feature8 <= 0.045016F ? feature26 <= 0.637572F ? 4 : feature16 <= 0.065068F ? 4 : 2 : 5
                : feature1 <= 0.169831F ? feature8 <= 0.025547F ? 5 : 0 : 4 : 1
                : feature29 <= 0.637224F
                ? feature18 <= 0.014085F ? feature25 <= 0.717939F ? 4 : feature20 <= 0.042328F ? 5 : 4
                : feature48 <= 0.402685F
                ? feature34 <= 0.035723F ? feature47 <= 0.335766F ? 0 : feature8 <= 0.045307F ? feature19 <= 0.066456F ? 4 : 0 : 0
                : feature15 <= 0.070968F ? feature42 <= 17.222555F ? 5 : 2
                : feature1 <= 0.00214F ? 5 : feature11 <= 0.455412F ? 2 : feature22 <= 0.018293F ? 4 : 2
                : feature22 <= 0.023077F
                ? feature44 <= -0.951436F ? 5
                : feature21 <= 0.035019F
                ? feature47 <= 0.47619F ? feature25 <= 0.487407F ? feature6 <= 0.075163F ? 4 : 2 : 2 : feature23 <= 0.475734F ? 2 : 5 : 4 : 4
                : 0 : feature17 <= 0.038278F ? 1 : 4
                : feature47 <= 0.517007F
                ? feature16 <= 0.040741F
                ? feature17 <= 0.041237F
                ? feature29 <= 0.661392F
                ? feature48 <= 0.313333F ? feature1 <= 0.019191F ? 0 : 4
                : feature2 <= 0.787707F ? 1
                : feature40 <= -13.98045F ? feature44 <= -0.557811F ? 0 : feature19 <= 0.037559F ? feature10 <= 0.541139F ? 1 : 4 : 4
                : feature25 <= 0.15131F ? 1
                : feature12 <= 0.334935F ? 1
                : feature46 <= -0.735587F ? 1
                : feature28 <= 0.014224F ? feature1 <= 0.221678F ? 0 : 4
                : feature13 <= 0.424546F ? 4 : feature7 <= 0.035714F ? 4 : feature2 <= 0.969212F ? 1 : 4 : 0 : 5
                : feature31 <= -0.482861F
                ? feature15 <= 0.054839F ? feature1 <= 0.022502F ? 2 : 4
                : feature45 <= -0.593184F
                ? feature34 <= 0.024582F ? 1
                : feature5 <= 0.862013F ? feature8 <= 0.01005F ? 0 : feature41 <= 2.535765F ? 0 : feature43 <= 112.478455F ? 4 : 0 : 0
                : feature43 <= 114.17903F ? feature45 <= 0.779686F ? 0 : 4 : 1
                : feature44 <= -0.238512F
                ? feature42 <= 1.512381F
                ? feature13 <= 0.02034F ? 4
                : feature6 <= 0.058608F ? feature11 <= 0.619099F ? feature16 <= 0.06051F ? 2 : 4 : 0
                : feature47 <= 0.496774F ? feature43 <= -105.36305F ? feature6 <= 0.071197F ? 0 : 4 : 0 : feature1 <= 0.1708F ? 5 : 0
                : feature15 <= 0.116667F
                ? feature46 <= -0.139677F ? feature30 <= -0.928163F ? 0 : feature16 <= 0.051903F ? 3 : 4
                : feature22 <= 0.003145F ? 0
                : feature9 <= 0.037433F
                ? feature20 <= 0.036913F
                ? feature2 <= 0.856798F ? feature34 <= 0.024555F ? 2 : 1
                : feature16 <= 0.068182F
                ? feature1 <= 0.011427F ? feature11 <= 0.655512F ? 4 : 0
                : feature23 <= 1.531346F
                ? feature20 <= 0.034091F ? feature24 <= 0.780542F ? feature20 <= 0.029851F ? 4 : feature20 <= 0.032258F ? 2 : 4 : 2 : 2 : 4 : 1
                : feature43 <= -96.82186F ? 0
                : feature46 <= 0.939832F
                ? feature28 <= 0.059316F ? 4
                : feature46 <= 0.574901F
                ? feature26 <= 2.037878F
                ? feature22 <= 0.007273F ? 4 : feature1 <= 0.056525F ? feature1 <= 0.006986F ? 4 : 0 : feature7 <= 0.064103F ? 4 : 0 : 2
                : feature33 <= 0.010995F ? feature43 <= -22.20796F ? feature35 <= 0.122326F ? 2 : feature20 <= 0.059259F ? 4 : 2 : 4
                : feature4 <= 0.589007F ? 0 : feature5 <= 0.487781F ? 5 : 4 : 0 : feature19 <= 0.055195F ? 5 : 0
                : feature23 <= 0.470104F ? 1 : feature2 <= 0.924767F ? 0 : feature1 <= 0.099957F ? 2 : 5
                : feature34 <= 0.068725F
                ? feature43 <= 56.079166F
                ? feature20 <= 0.069767F
                ? feature46 <= 0.992329F
                ? feature18 <= 0.015306F
                ? feature22 <= 0.003145F ? 0
                : feature32 <= -0.073921F
                ? feature36 <= 0.495083F
                ? feature4 <= 0.749736F ? feature27 <= 0.079937F ? feature15 <= 0.110759F ? 4 : 0 : 1 : feature21 <= 0.022876F ? 2 : 4 : 0
                : feature10 <= 0.512739F ? feature21 <= 0.038889F ? 4 : 2
                : feature5 <= 0.354491F ? 4 : feature1 <= 0.002854F ? 4 : feature6 <= 0.065359F ? feature1 <= 0.004563F ? 0 : 1 : 0
                : feature8 <= 0.012097F
                ? feature16 <= 0.095406F
                ? feature30 <= -0.141702F ? feature9 <= 0.003155F ? 0 : feature22 <= 0.023179F ? 4 : 0 : feature8 <= 0.01087F ? 0 : 5 : 1
                : feature2 <= 0.41847F
                ? feature9 <= 0.008811F ? feature1 <= 0.013701F ? 4 : 1
                : feature10 <= 0.428125F ? 1
                : feature11 <= 0.425442F
                ? feature1 <= 0.327627F ? feature48 <= 0.461538F ? feature13 <= 0.019238F ? feature8 <= 0.037234F ? 0 : 4 : 0 : 4
                : feature7 <= 0.081911F ? 0 : 4 : 4
                : feature6 <= 0.072243F
                ? feature22 <= 0.003145F ? 0
                : feature22 <= 0.004255F ? feature11 <= 0.716332F ? feature1 <= 0.076647F ? 4 : feature8 <= 0.02809F ? 1 : 4 : 1
                : feature20 <= 0.061538F
                ? feature41 <= 0.010546F ? feature2 <= 0.907274F ? 4 : 2
                : feature17 <= 0.030201F
                ? feature28 <= 0.228673F ? feature30 <= -0.391983F ? 1 : feature2 <= 0.773454F ? 1 : 4
                : feature22 <= 0.014925F ? feature29 <= 0.517572F ? 0 : 4 : 4
                : feature31 <= -0.068971F
                ? feature7 <= 0.031359F ? 4
                : feature31 <= -0.304363F ? 0
                : feature35 <= 0.156392F
                ? feature2 <= 0.677012F ? 0
                : feature7 <= 0.044586F
                ? feature9 <= 0.003891F ? feature17 <= 0.039801F ? 2 : 4
                : feature19 <= 0.067729F ? feature43 <= 11.496566F ? 0 : feature6 <= 0.048701F ? 2 : 0 : feature2 <= 0.819918F ? 0 : 4
                : feature44 <= 0.518253F
                ? feature2 <= 0.976104F
                ? feature44 <= 0.450479F
                ? feature16 <= 0.080153F
                ? feature44 <= 0.159766F
                ? feature35 <= 0.05752F ? feature10 <= 0.429467F ? 4 : 0
                : feature39 <= 0.227796F ? 4
                : feature30 <= -0.300388F ? feature43 <= 9.396759F ? feature11 <= 0.626265F ? 4 : feature34 <= 0.026736F ? 4 : 0 : 0
                : feature43 <= 8.482045F ? 0 : 4 : 4 : 0 : 0 : 0 : feature47 <= 0.432432F ? 4 : 2
                : feature16 <= 0.073529F ? feature39 <= 29.070698F ? 4 : 0 : 0 : feature1 <= 0.108338F ? 1 : 4 : feature20 <= 0.06734F ? 4 : 2
                : feature26 <= 2.615246F
                ? feature7 <= 0.04059F
                ? feature44 <= 0.285983F ? feature35 <= 0.046293F ? feature2 <= 0.818297F ? 4 : 0 : 4
                : feature34 <= 0.05798F ? feature1 <= 0.042442F ? 4 : 2 : 0
                : feature48 <= 0.455172F
                ? feature17 <= 0.030043F
                ? feature25 <= 0.222228F ? 1 : feature19 <= 0.076159F ? feature47 <= 0.381944F ? 0 : feature15 <= 0.118467F ? 4 : 0 : 0
                : feature22 <= 0.003145F ? 0
                : feature32 <= -0.091338F ? 4
                : feature9 <= 0.003155F ? feature14 <= 0.004482F ? 4 : 0
                : feature41 <= 0.04263F ? feature22 <= 0.023364F ? 4 : feature21 <= 0.03367F ? 0 : 4
                : feature19 <= 0.076655F
                ? feature37 <= 0.005645F ? 0
                : feature15 <= 0.073826F ? 4
                : feature32 <= -0.087868F ? 0
                : feature10 <= 0.461059F ? feature14 <= 0.035541F ? feature15 <= 0.099678F ? 0 : feature16 <= 0.070513F ? 4 : 0 : 4
                : feature44 <= 0.179359F
                ? feature21 <= 0.031674F
                ? feature22 <= 0.023715F ? feature6 <= 0.074074F ? 0 : feature4 <= 0.13379F ? 0 : feature8 <= 0.044898F ? 4 : 0 : 0 : 4
                : feature42 <= 20.24419F ? feature12 <= 0.135534F ? 0 : 4
                : feature43 <= 42.903168F ? feature10 <= 0.541401F ? 0 : feature30 <= -0.433026F ? 0 : 4 : 4
                : feature21 <= 0.021201F ? 0
                : feature34 <= 0.01966F ? 0
                : feature33 <= 0.006631F ? feature14 <= 0.002509F ? 0 : feature39 <= 0.053774F ? 0 : 4 : feature14 <= 0.020556F ? 0 : 4
                : feature40 <= 31.533033F
                ? feature13 <= 0.487465F ? feature15 <= 0.089552F ? feature2 <= 0.851381F ? feature2 <= 0.658757F ? 2 : 0 : 4 : 4 : 0 : 1
                : feature2 <= 0.88154F ? feature1 <= 0.005204F ? 1 : 2 : feature13 <= 0.322476F ? 4 : 0 : feature2 <= 0.909871F ? 4 : 1
                : feature6 <= 0.072165F ? 4 : feature47 <= 0.398601F ? 4 : feature18 <= 0.055556F ? 0 : 4
                : feature44 <= 0.986566F
                ? feature31 <= -0.285277F ? feature1 <= 0.028845F ? 0 : feature7 <= 0.037037F ? 1 : 2
                : feature17 <= 0.036649F
                ? feature4 <= 0.099785F ? 1
                : feature6 <= 0.112211F
                ? feature20 <= 0.054545F
                ? feature14 <= 0.017175F ? 4
                : feature14 <= 0.019727F ? feature1 <= 0.03378F ? 1 : 0
                : feature44 <= 0.968233F
                ? feature7 <= 0.02834F ? feature16 <= 0.066445F ? 4 : 0
                : feature1 <= 0.037862F
                ? feature14 <= 0.036109F ? 1
                : feature39 <= 14.746345F ? feature8 <= 0.034783F ? 4 : feature20 <= 0.03169F ? 4 : 0 : feature10 <= 0.504732F ? 1 : 4
                : feature19 <= 0.02807F ? feature18 <= 0.013559F ? 2 : 1
                : feature37 <= 0.039876F
                ? feature48 <= 0.382979F
                ? feature44 <= 0.877996F
                ? feature15 <= 0.063197F ? 4 : feature2 <= 0.976384F ? feature36 <= 0.207676F ? 1 : feature2 <= 0.902671F ? 4 : 1 : 4 : 4
                : feature29 <= 0.403175F ? 1 : feature20 <= 0.023649F ? 1 : feature21 <= 0.015267F ? feature30 <= -0.272573F ? 4 : 1 : 4
                : feature1 <= 0.058908F ? 4 : feature30 <= -0.381897F ? 1 : 2 : feature27 <= 0.014286F ? 4 : feature10 <= 0.51735F ? 0 : 1
                : feature29 <= 0.46729F ? 4 : feature11 <= 0.494788F ? 0 : 1 : 0
                : feature11 <= 0.551668F
                ? feature16 <= 0.049822F ? feature8 <= 0.022388F ? 4 : 0
                : feature27 <= 0.0F ? 0
                : feature13 <= 0.012197F ? feature3 <= 0.735467F ? feature35 <= 0.085166F ? 4 : feature19 <= 0.093248F ? 0 : 4 : 2
                : feature10 <= 0.519108F
                ? feature7 <= 0.041379F ? feature5 <= 0.238396F ? 1 : feature12 <= 0.325899F ? feature9 <= 0.016F ? 4 : 0 : 0
                : feature11 <= 0.19575F ? feature44 <= 0.243135F ? 4 : 0
                : feature31 <= -0.073653F
                ? feature16 <= 0.06746F ? 4
                : feature33 <= -0.010644F ? feature2 <= 0.858779F ? 0 : 4 : feature6 <= 0.067797F ? feature4 <= 0.676398F ? 0 : 4 : 4
                : feature6 <= 0.068441F ? 4 : 0 : feature16 <= 0.063636F ? feature2 <= 0.79243F ? 4 : feature42 <= 41.11412F ? 4 : 0 : 4
                : feature19 <= 0.068404F
                ? feature12 <= 0.508594F
                ? feature48 <= 0.414966F
                ? feature42 <= 47.339233F
                ? feature16 <= 0.05668F ? feature11 <= 0.610341F ? 4 : 0
                : feature43 <= 153.31287F ? feature22 <= 0.017467F ? 0 : feature18 <= 0.029605F ? feature7 <= 0.045685F ? 1 : 4 : 0 : 1
                : feature8 <= 0.0301F ? 4 : 0 : feature9 <= 0.026549F ? 4 : 0 : feature18 <= 0.032258F ? 4 : 0 : feature1 <= 0.075651F ? 0 : 5
                : feature40 <= 97.318794F ? feature29 <= 0.507937F ? feature4 <= 0.756628F ? feature44 <= 0.990388F ? 0 : 4 : 5 : 0 : 5
                : feature48 <= 0.442953F
                ? feature29 <= 0.545171F
                ? feature18 <= 0.044F
                ? feature1 <= 0.027428F ? feature18 <= 0.023529F ? 0 : 4
                : feature31 <= -0.210762F
                ? feature12 <= 0.240214F ? 4 : feature2 <= 0.975273F ? feature15 <= 0.077551F ? feature15 <= 0.074434F ? 1 : 4 : 1 : 4 : 4 : 0
                : feature30 <= -1.496874F ? 4
                : feature34 <= 0.129944F
                ? feature44 <= 0.909399F
                ? feature8 <= 0.015094F ? 2
                : feature44 <= 0.590851F
                ? feature22 <= 0.004219F ? feature24 <= 1.030662F ? feature15 <= 0.075F ? 4 : 0 : 4
                : feature8 <= 0.044898F
                ? feature10 <= 0.550955F
                ? feature31 <= -0.161401F
                ? feature33 <= 0.04015F ? feature44 <= -0.16383F ? 1 : feature22 <= 0.020761F ? 4 : 1
                : feature2 <= 0.957638F ? feature33 <= 0.041836F ? 2 : feature15 <= 0.094771F ? 4 : feature6 <= 0.083067F ? 4 : 0 : 2 : 0 : 0
                : 1 : feature32 <= -0.062058F ? feature11 <= 0.829701F ? feature14 <= 0.120237F ? 0 : 1 : 4 : 2 : 4
                : feature35 <= 0.245491F ? feature3 <= 0.952827F ? 4 : 0 : 0 : feature33 <= 0.129276F ? feature25 <= 1.040724F ? 1 : 0 : 3
                : feature37 <= 0.039876F
                ? feature44 <= 0.793275F
                ? feature40 <= 167.95041F
                ? feature44 <= -0.457624F ? feature23 <= 0.089414F ? 1 : 4
                : feature6 <= 0.051546F ? feature42 <= 33.309727F ? 4 : feature9 <= 0.012048F ? 0 : 1
                : feature7 <= 0.054348F
                ? feature28 <= 0.007439F ? 1
                : feature7 <= 0.053004F
                ? feature42 <= 18.848934F ? 4
                : feature42 <= 34.322643F ? feature48 <= 0.467153F ? 4 : 1
                : feature5 <= 0.910877F ? feature22 <= 0.020761F ? 4 : feature19 <= 0.053191F ? 1 : 4 : 1 : feature17 <= 0.03681F ? 1 : 4 : 4
                : feature1 <= 0.170571F ? 5 : 4 : feature43 <= 77.796364F ? 1 : feature2 <= 0.913576F ? 4 : 0
                : feature46 <= 0.98557F ? feature20 <= 0.021201F ? 0 : feature17 <= 0.047619F ? 1 : feature1 <= 0.149853F ? 1 : 0 : 4
                : feature47 <= 0.598592F
                ? feature11 <= 0.604503F
                ? feature43 <= 46.877396F
                ? feature44 <= -0.457513F
                ? feature37 <= 0.008134F
                ? feature2 <= 0.967046F
                ? feature46 <= 0.458286F
                ? feature11 <= 0.313452F ? feature32 <= -0.010053F ? 4 : feature1 <= 0.35435F ? 3 : 1
                : feature45 <= -0.253503F
                ? feature9 <= 0.064748F
                ? feature32 <= -0.035634F ? 0 : feature31 <= -0.031779F ? 4 : feature29 <= 0.549206F ? feature31 <= -0.031667F ? 0 : 4 : 0 : 0
                : feature7 <= 0.038647F ? feature2 <= 0.895756F ? 0 : feature3 <= 0.867236F ? 5 : 4
                : feature41 <= 0.003857F ? 4
                : feature8 <= 0.020761F ? 0
                : feature15 <= 0.091575F ? feature10 <= 0.459375F ? 0 : 4
                : feature14 <= 0.018742F ? 0
                : feature16 <= 0.073469F
                ? feature8 <= 0.038961F
                ? feature2 <= 0.878697F ? feature47 <= 0.526667F ? feature12 <= 0.282846F ? 0 : feature6 <= 0.079872F ? 4 : 0 : 4 : 4 : 4 : 4
                : feature12 <= 0.39899F
                ? feature7 <= 0.07874F
                ? feature22 <= 0.006536F ? feature18 <= 0.035587F ? feature14 <= 0.122122F ? 4 : 0 : 0
                : feature27 <= 0.006329F
                ? feature27 <= 0.00625F ? feature29 <= 0.460815F ? 5 : feature48 <= 0.49359F ? 0 : feature1 <= 0.338306F ? 5 : 0 : 1
                : feature48 <= 0.496774F
                ? feature46 <= 0.826482F
                ? feature34 <= 0.016003F
                ? feature13 <= 0.172272F
                ? feature6 <= 0.073171F ? feature44 <= -0.480551F ? 4 : 0
                : feature41 <= 0.13707F
                ? feature9 <= 0.030864F
                ? feature21 <= 0.024845F ? feature17 <= 0.04878F ? feature7 <= 0.07173F ? 4 : 0 : 0
                : feature35 <= 0.016923F ? 4
                : feature37 <= 0.003341F ? feature12 <= 0.316819F ? feature27 <= 0.022436F ? feature6 <= 0.085034F ? 4 : 0 : 0 : 4 : 4 : 0 : 0
                : 0 : feature2 <= 0.872838F ? 0 : feature1 <= 0.060698F ? 1 : 4 : 4
                : feature37 <= 0.001062F ? feature31 <= -0.022224F ? 4 : feature1 <= 0.280009F ? 4 : 0 : 5 : feature29 <= 0.503145F ? 5 : 4
                : feature2 <= 0.845843F ? 4 : 1 : feature20 <= 0.03F ? 1 : feature48 <= 0.461538F ? feature8 <= 0.019934F ? 4 : 0 : 4
                : feature29 <= 0.750789F
                ? feature20 <= 0.032847F ? 2
                : feature12 <= 0.286576F ? feature8 <= 0.029412F ? 0 : feature8 <= 0.040541F ? 4 : 0 : feature7 <= 0.056075F ? 2 : 4 : 3
                : feature25 <= 0.022186F ? 4
                : feature27 <= 0.0F ? feature8 <= 0.024823F ? 4 : feature47 <= 0.413043F ? 4 : feature3 <= 0.742738F ? 0 : 4
                : feature27 <= 0.001587F ? feature31 <= -0.01614F ? 4 : 0
                : feature27 <= 0.003125F ? 0
                : feature27 <= 0.004762F ? feature36 <= 0.020477F ? 0 : feature20 <= 0.064103F ? 4 : feature1 <= 0.156266F ? 4 : 0
                : feature27 <= 0.00625F ? 0
                : feature27 <= 0.007937F
                ? feature1 <= 0.024479F ? feature1 <= 0.022067F ? 2 : 0 : feature8 <= 0.020202F ? feature47 <= 0.540541F ? 4 : 0 : 4
                : feature27 <= 0.009375F ? 0
                : feature27 <= 0.011041F ? feature44 <= 0.577693F ? feature35 <= 0.011903F ? 0 : feature18 <= 0.010638F ? 0 : 4 : 0
                : feature27 <= 0.0125F ? feature27 <= 0.011182F ? 4 : 0
                : feature27 <= 0.014286F ? feature37 <= 0.000124F ? 0 : 4
                : feature27 <= 0.015625F ? 0
                : feature27 <= 0.01746F ? 4
                : feature27 <= 0.01875F ? 0
                : feature27 <= 0.020635F ? feature37 <= 0.000187F ? 0 : 4
                : feature27 <= 0.021875F ? 0
                : feature27 <= 0.02381F ? feature37 <= 0.000124F ? 0 : 4
                : feature27 <= 0.025F ? 0
                : feature27 <= 0.026984F ? 4
                : feature27 <= 0.028125F ? 0
                : feature27 <= 0.030159F ? feature20 <= 0.059233F ? feature25 <= 0.02255F ? 0 : 4 : feature1 <= 0.108735F ? 0 : 4
                : feature27 <= 0.03125F ? 0
                : feature27 <= 0.033333F ? feature37 <= 0.000193F ? 0 : 4
                : feature27 <= 0.034375F ? 0
                : feature27 <= 0.036508F ? feature27 <= 0.035826F ? feature27 <= 0.03481F ? 4 : 0 : 4
                : feature27 <= 0.0375F ? 0
                : feature27 <= 0.039683F ? feature19 <= 0.089552F ? 4 : 0
                : feature27 <= 0.040625F ? 0
                : feature7 <= 0.036F ? feature11 <= 0.543974F ? feature44 <= 0.532552F ? feature5 <= 0.884921F ? 4 : 0 : 2 : 0
                : feature27 <= 0.042857F ? feature24 <= 0.020871F ? feature26 <= 0.048352F ? 4 : 0 : 4
                : feature27 <= 0.04375F ? 0
                : feature27 <= 0.046032F ? feature37 <= 0.000164F ? 0 : 4
                : feature27 <= 0.046875F ? 0
                : feature27 <= 0.049206F ? feature7 <= 0.083333F ? 4 : 0
                : feature27 <= 0.05F ? 0
                : feature27 <= 0.052381F ? feature19 <= 0.09375F ? 4 : 0
                : feature27 <= 0.053125F ? 0
                : feature27 <= 0.055556F ? feature5 <= 0.850702F ? 4 : 0
                : feature27 <= 0.05625F ? 0
                : feature27 <= 0.05873F ? feature7 <= 0.088339F ? 4 : 0
                : feature27 <= 0.059375F ? 0
                : feature27 <= 0.061905F ? feature8 <= 0.012295F ? 0 : 4
                : feature27 <= 0.0625F ? 0
                : feature27 <= 0.065079F ? 4
                : feature48 <= 0.363636F
                ? feature32 <= -0.033737F ? 4
                : feature22 <= 0.026119F ? feature27 <= 0.090062F ? feature9 <= 0.003155F ? 0 : 4 : feature34 <= 0.008599F ? 4 : 0 : 4
                : feature33 <= -0.006357F ? 4
                : feature41 <= 0.00074F ? feature28 <= 0.000547F ? 0 : feature27 <= 0.067823F ? 0 : 4
                : feature38 <= 13.39951F
                ? feature23 <= 0.624831F
                ? feature30 <= -0.292456F ? 4
                : feature36 <= 0.155468F
                ? feature48 <= 0.456376F
                ? feature9 <= 0.003155F ? 0
                : feature32 <= -0.014822F
                ? feature3 <= 0.20546F ? 0
                : feature12 <= 0.134191F ? 4
                : feature7 <= 0.074675F
                ? feature19 <= 0.081433F
                ? feature44 <= -0.431123F ? 0
                : feature3 <= 0.428246F ? 4
                : feature48 <= 0.452703F
                ? feature48 <= 0.445255F
                ? feature16 <= 0.058632F ? 0
                : feature6 <= 0.096916F ? feature5 <= 0.813128F ? feature15 <= 0.081181F ? 0 : 4 : 0
                : feature10 <= 0.511111F ? feature2 <= 0.879218F ? 0 : 4 : 4 : 4 : 0 : 0 : feature10 <= 0.484375F ? 4 : 0 : 4
                : feature9 <= 0.06993F
                ? feature29 <= 0.530159F ? feature10 <= 0.409524F ? feature1 <= 0.278674F ? 4 : 0 : 4
                : feature16 <= 0.072243F ? feature29 <= 0.531646F ? 0 : 4 : 0 : 0 : 0 : feature2 <= 0.965545F ? 0 : 4
                : feature43 <= 1.317192F
                ? feature13 <= 0.017447F ? feature41 <= 0.064254F ? 4 : 0
                : feature9 <= 0.003165F ? feature41 <= 0.006485F ? 4 : 0
                : feature13 <= 0.276265F
                ? feature45 <= -0.987002F ? feature15 <= 0.099042F ? feature1 <= 0.045653F ? 4 : 1 : 0
                : feature48 <= 0.510949F
                ? feature44 <= -0.071552F
                ? feature22 <= 0.003145F ? 0
                : feature42 <= 14.857529F ? 0
                : feature39 <= 0.01447F ? 4
                : feature41 <= 0.028807F
                ? feature19 <= 0.075658F
                ? feature33 <= -0.0005F ? 0 : feature48 <= 0.478261F ? feature37 <= 0.000323F ? 0 : feature44 <= -0.089728F ? 4 : 0 : 0 : 4
                : feature5 <= 0.055166F ? 0
                : feature20 <= 0.044369F
                ? feature19 <= 0.070064F ? feature35 <= 0.018626F ? feature23 <= 0.013608F ? 4 : 0 : 4 : feature18 <= 0.017647F ? 1 : 4
                : feature48 <= 0.480769F
                ? feature21 <= 0.022472F ? feature32 <= -0.032961F ? 4 : 0
                : feature7 <= 0.058065F ? 4 : feature44 <= -0.160134F ? feature23 <= 0.01774F ? 4 : 0 : 4 : 0
                : feature22 <= 0.021622F ? 4 : feature17 <= 0.042654F ? 4 : 0 : feature15 <= 0.106667F ? 0 : 4 : feature6 <= 0.092251F ? 0 : 4
                : feature9 <= 0.003155F ? feature42 <= 71.82936F ? 0 : 4
                : feature28 <= 0.000637F ? 0
                : feature9 <= 0.004785F ? feature6 <= 0.115385F ? 4 : 0
                : feature19 <= 0.035556F ? 4
                : feature29 <= 0.456522F ? feature32 <= -0.016057F ? feature33 <= -0.005663F ? 4 : 0 : 4
                : feature48 <= 0.372549F ? 4
                : feature29 <= 0.464174F ? 4
                : feature44 <= 0.611915F
                ? feature6 <= 0.117647F
                ? feature10 <= 0.58567F
                ? feature39 <= 0.050005F
                ? feature42 <= 14.737518F ? 0
                : feature44 <= 0.57918F
                ? feature5 <= 0.108331F ? feature42 <= 59.843384F ? feature11 <= 0.253264F ? 4 : 0 : 4
                : feature33 <= -0.000728F ? feature1 <= 0.089001F ? 0 : feature15 <= 0.1F ? 4 : 0
                : feature14 <= 0.062333F ? 4 : feature13 <= 0.173091F ? 0 : 4 : 0
                : feature22 <= 0.003145F ? 0
                : feature21 <= 0.028112F
                ? feature20 <= 0.057143F
                ? feature10 <= 0.485804F ? feature37 <= 0.002664F ? 0 : feature27 <= 0.071429F ? 0 : 4
                : feature16 <= 0.056818F ? 4 : feature11 <= 0.449405F ? 0 : feature41 <= 0.034596F ? 4 : feature8 <= 0.029801F ? 0 : 4 : 4
                : feature18 <= 0.031142F ? feature27 <= 0.277778F ? feature31 <= -0.044253F ? 4 : feature34 <= 0.011313F ? 4 : 0 : 0
                : feature9 <= 0.013575F ? 4 : 0 : 4 : 4 : 4
                : feature44 <= 0.99505F
                ? feature13 <= 0.18563F
                ? feature12 <= 0.060808F ? feature33 <= 0.002154F ? feature10 <= 0.522013F ? 4 : 0 : 0
                : feature31 <= -0.053934F
                ? feature47 <= 0.56F
                ? feature33 <= -0.005518F ? feature8 <= 0.033654F ? 4 : 1
                : feature6 <= 0.11194F
                ? feature9 <= 0.0F ? feature11 <= 0.474134F ? 1 : 0
                : feature3 <= 0.951905F
                ? feature20 <= 0.044248F
                ? feature36 <= 0.075465F ? 0
                : feature37 <= 0.016755F ? feature6 <= 0.066667F ? 0 : feature7 <= 0.065217F ? 4 : feature9 <= 0.02381F ? 0 : 1 : 0
                : feature28 <= 0.005973F ? feature26 <= 0.139187F ? 4 : feature16 <= 0.066929F ? 0 : 4
                : feature10 <= 0.451713F ? feature1 <= 0.043262F ? 0 : 4 : 4 : feature17 <= 0.041885F ? 4 : 1 : 0 : 1
                : feature11 <= 0.458986F
                ? feature26 <= 0.043769F ? feature28 <= 0.000413F ? 4 : 1
                : feature45 <= 0.701854F
                ? feature37 <= 0.001313F ? 4
                : feature13 <= 0.040905F ? 4
                : feature15 <= 0.080906F ? 1
                : feature23 <= 0.006577F ? feature46 <= -0.49274F ? 4 : feature18 <= 0.030172F ? 0 : 4
                : feature15 <= 0.110738F ? 4 : feature11 <= 0.273349F ? 4 : 0
                : feature37 <= 0.000218F ? 0 : feature9 <= 0.003165F ? 0 : feature29 <= 0.52381F ? 4 : feature29 <= 0.531646F ? 0 : 4
                : feature12 <= 0.242198F ? 0
                : feature48 <= 0.510949F
                ? feature20 <= 0.060976F
                ? feature22 <= 0.003145F ? 0
                : feature1 <= 0.270921F ? feature21 <= 0.020833F ? feature29 <= 0.46729F ? 0 : feature8 <= 0.04142F ? 4 : 0 : 4
                : feature42 <= 42.26527F ? feature6 <= 0.064189F ? 0 : 4 : feature6 <= 0.102662F ? 0 : 4 : 1 : 1
                : feature22 <= 0.003145F ? 0
                : feature43 <= 52.281296F ? 0
                : feature14 <= 0.119373F
                ? feature14 <= 0.048318F ? 0
                : feature7 <= 0.061372F
                ? feature20 <= 0.024055F ? 1 : feature13 <= 0.190668F ? 1 : feature11 <= 0.519901F ? feature17 <= 0.033898F ? 4 : 1 : 4
                : feature1 <= 0.339924F ? 1 : 0 : 4 : feature43 <= 90.71438F ? 4 : 0
                : feature39 <= 4.098868F
                ? feature44 <= 0.980579F
                ? feature15 <= 0.061644F
                ? feature12 <= 0.706599F ? feature10 <= 0.457143F ? feature1 <= 0.09787F ? 0 : 5 : feature12 <= 0.442713F ? 0 : 4
                : feature16 <= 0.036364F ? 1 : 5
                : feature44 <= -0.790086F
                ? feature22 <= 0.023077F
                ? feature24 <= 0.248517F
                ? feature11 <= 0.609275F ? 5 : feature7 <= 0.07074F ? feature15 <= 0.094545F ? 4 : feature26 <= 0.358156F ? 5 : 4 : 5
                : feature22 <= 0.003155F ? 4 : 2 : 0
                : feature46 <= -0.317777F
                ? feature32 <= -0.030542F ? feature4 <= 0.717821F ? 0 : 1
                : feature13 <= 0.533616F
                ? feature17 <= 0.036545F ? feature23 <= 0.043995F ? feature44 <= 0.386122F ? 1 : 5 : feature11 <= 0.705848F ? 4 : 2 : 4 : 0
                : feature23 <= 0.005386F ? feature3 <= 0.635433F ? 0 : 1
                : feature44 <= -0.401266F
                ? feature16 <= 0.03937F ? 1
                : feature22 <= 0.029661F
                ? feature46 <= 0.836555F
                ? feature46 <= 0.21815F ? 4
                : feature39 <= 0.822705F
                ? feature6 <= 0.061538F ? 4 : feature3 <= 0.764673F ? 0 : feature19 <= 0.056604F ? 4 : feature3 <= 0.835291F ? 4 : 0 : 0 : 2 : 2
                : feature20 <= 0.057554F
                ? feature4 <= 0.153687F ? feature4 <= 0.122439F ? feature2 <= 0.589593F ? 1 : 4 : 0
                : feature18 <= 0.013115F ? feature16 <= 0.049834F ? 5 : 4
                : feature21 <= 0.03681F
                ? feature31 <= -0.269921F ? feature1 <= 0.021645F ? 4 : 1
                : feature13 <= 0.742378F
                ? feature28 <= 0.379028F
                ? feature22 <= 0.003145F ? 0
                : feature22 <= 0.004587F ? 4
                : feature31 <= -0.079527F ? feature7 <= 0.045045F ? 1 : feature41 <= 0.061065F ? 4 : feature11 <= 0.649582F ? 4 : 0
                : feature29 <= 0.563291F
                ? feature6 <= 0.100649F
                ? feature27 <= 0.27044F
                ? feature34 <= 0.028699F
                ? feature33 <= 0.001108F
                ? feature42 <= 58.40246F
                ? feature16 <= 0.044983F ? 0 : feature43 <= 6.978189F ? feature21 <= 0.027451F ? feature22 <= 0.01087F ? 0 : 4 : 0 : 4 : 0 : 4
                : 0 : 0 : 0 : 4 : 4 : 0 : feature2 <= 0.959575F ? feature7 <= 0.045977F ? 4 : 0 : 1 : 0 : feature10 <= 0.487342F ? 1 : 5
                : feature21 <= 0.038462F
                ? feature22 <= 0.003125F ? 0
                : feature43 <= -11.358026F
                ? feature14 <= 0.030513F ? 2
                : feature44 <= -0.627786F ? feature2 <= 0.984929F ? 4 : 0
                : feature18 <= 0.007937F ? 4 : feature14 <= 0.085408F ? feature5 <= 0.50939F ? 4 : 0 : 0
                : feature3 <= 0.786802F ? 0
                : feature10 <= 0.568254F
                ? feature41 <= 71.14859F
                ? feature46 <= 0.695357F
                ? feature26 <= 3.984263F ? feature6 <= 0.048387F ? feature2 <= 0.93016F ? 1 : 4 : 4
                : feature38 <= -13.22297F ? 4 : feature46 <= 0.550194F ? 0 : 4
                : feature19 <= 0.013986F ? 4
                : feature41 <= 3.913851F ? feature2 <= 0.89257F ? 4 : 0 : feature15 <= 0.077739F ? 0 : feature19 <= 0.024911F ? 0 : 4 : 0
                : feature19 <= 0.12766F ? 4 : 0 : feature6 <= 0.062914F ? 2 : 4
                : feature44 <= 0.581836F ? feature4 <= 0.793301F ? 4 : feature14 <= 0.042225F ? 4 : 1 : feature47 <= 0.678082F ? 1 : 4
                : feature23 <= 10.476647F
                ? feature28 <= 1.007579F ? feature36 <= 1.045932F ? 4 : 1
                : feature27 <= 0.011182F ? feature2 <= 0.623706F ? 2 : feature1 <= 0.046255F ? 5 : 0
                : feature48 <= 0.426573F
                ? feature11 <= 0.591446F ? feature47 <= 0.411765F ? 0 : 2
                : feature2 <= 0.9326F ? 0
                : feature10 <= 0.529968F ? feature36 <= 0.810569F ? feature1 <= 0.001161F ? 4 : 0 : 0
                : feature35 <= 0.476278F ? feature20 <= 0.039841F ? 4 : 0 : 0 : feature19 <= 0.030303F ? 0 : 1
                : feature35 <= 0.366058F ? feature44 <= -0.113446F ? 2 : 0
                : feature46 <= -0.728976F ? feature16 <= 0.052632F ? 2 : 0
                : feature2 <= 0.87106F ? feature22 <= 0.003155F ? 3 : feature30 <= -6.850393F ? feature9 <= 0.013043F ? 0 : 2 : 0
                : feature43 <= -97.556816F ? feature5 <= 0.703046F ? 5 : 0
                : feature41 <= 0.58602F ? feature6 <= 0.087452F ? 2 : 0
                : feature28 <= 37.0331F
                ? feature8 <= 0.042373F
                ? feature15 <= 0.052459F ? feature34 <= 0.993886F ? 0 : 5
                : feature19 <= 0.044776F ? 0 : feature12 <= 0.560108F ? 2 : feature25 <= 4.505603F ? 0 : feature1 <= 0.02027F ? 2 : 0
                : feature35 <= 1.376423F ? 0 : 2 : feature37 <= 10.225163F ? 0 : feature1 <= 0.000869F ? 2 : 5
                : feature4 <= 0.690676F
                ? feature11 <= 0.563809F ? feature20 <= 0.050542F ? feature27 <= 0.014286F ? feature1 <= 0.233395F ? 2 : 0 : 0 : 2
                : feature44 <= -0.928195F ? feature3 <= 0.497804F ? 5 : feature16 <= 0.037415F ? 0 : feature32 <= -3.609047F ? 3 : 5
                : feature16 <= 0.032967F ? feature33 <= -1.703097F ? 5 : 3
                : feature1 <= 0.074511F ? feature15 <= 0.064639F ? feature7 <= 0.06051F ? 3 : 0 : feature42 <= 55.902054F ? 0 : 5
                : feature9 <= 0.015707F ? feature47 <= 0.32F ? 3 : 0 : 3
                : feature11 <= 0.907085F
                ? feature35 <= 4.981892F
                ? feature27 <= 0.146688F ? feature28 <= 71.40818F ? feature32 <= -3.560337F ? 3 : 0 : feature16 <= 0.060932F ? 5 : 0 : 3 : 3
                : feature15 <= 0.07047F ? feature6 <= 0.069343F ? feature16 <= 0.021127F ? 0 : 5 : 0 : feature2 <= 0.959571F ? 0 : 2;
    }
    // CHECKSTYLE:ON
}
