/*
 * Maps one 48-value float feature vector to a class label from 0 to 5 by walking a fixed binary
 * decision tree whose split features and thresholds are written into the code. The class overrides
 * the single classify method it inherits from ActivityClassifier. Callers pass the features as
 * separate positional float arguments and get back a plain int. No fields exist and no state is
 * kept between calls, so the result depends only on the arguments. The same feature vector always
 * yields the same label, whatever order calls are made in.
 */
package com.google.android.location.activity.tree;

/**
 * Declared final, with a final classify, so the tree cannot be replaced or refined by subclassing.
 * Parameters are matched by position only, and all share the type float. A caller that passes
 * features in the wrong order still compiles, but silently gets a different label.
 */
public final class DecisionTreeClassifier2 extends ActivityClassifier {

    /** Evaluates a fixed decision tree over the 48 features and returns the predicted class index (0-5). */
    @Override
    public final int classify(float feature0, float feature1, float feature2,
            float feature3, float feature4, float feature5, float feature6,
            float feature7, float feature8, float feature9, float feature10,
            float feature11, float feature12, float feature13, float feature14,
            float feature15, float feature16, float feature17, float feature18,
            float feature19, float feature20, float feature21, float feature22,
            float feature23, float feature24, float feature25, float feature26,
            float feature27, float feature28, float feature29, float feature30,
            float feature31, float feature32, float feature33, float feature34,
            float feature35, float feature36, float feature37, float feature38,
            float feature39, float feature40, float feature41, float feature42,
            float feature43, float feature44, float feature45, float feature46,
            float feature47) {
        // Each node is a ternary comparing one argument with a float constant using <=. A true
        // test goes to the first branch and a false test to the second, until an int literal from
        // 0 to 5 ends the walk. A value equal to a threshold goes left, and -Infinity always goes
        // left while +Infinity and NaN always go right, because every comparison with NaN is
        // false. The same feature can be tested again deeper on a path, as feature22 and feature0
        // are. For example, feature22=10, feature31=-1, feature47=0.2, feature10=0.5 and
        // feature23=0.5 pass the first five tests and return 1. The F suffixes keep every
        // comparison in float. A double literal would promote the argument and could move values
        // that sit exactly on a threshold.
        return feature22 <= 71.523674F
                ? feature31 <= -0.392633F
                ? feature47 <= 0.339869F
                ? feature10 <= 0.58716F
                ? feature23 <= 0.601975F ? 1
                : feature45 <= 0.907404F
                ? feature41 <= 14.629722F
                ? feature3 <= 0.611679F ? feature47 <= 0.289855F ? 5 : feature1 <= 0.535022F ? 2 : 3 : feature5 <= 0.078853F ? 0 : 1
                : feature18 <= 0.082031F
                ? feature43 <= 0.395284F
                ? feature1 <= 0.855759F
                ? feature19 <= 0.060932F
                ? feature14 <= 0.06993F ? 0
                : feature7 <= 0.01626F ? 4
                : feature37 <= 66.91907F ? feature17 <= 0.027682F ? 2 : feature0 <= 0.10714F ? 0 : feature2 <= 0.689026F ? 2 : 1 : 0 : 0
                : feature17 <= 0.018519F ? 2 : feature22 <= 4.773711F ? feature13 <= 0.021961F ? 4 : 1 : 0 : feature22 <= 3.53728F ? 1 : 0
                : feature12 <= 0.033606F ? 0 : 1 : feature42 <= 12.319186F ? 1 : 0
                : feature31 <= -0.864331F
                ? feature20 <= 0.037657F
                ? feature23 <= 3.05103F
                ? feature40 <= 210.41576F
                ? feature35 <= 7.910674F
                ? feature28 <= 0.412698F
                ? feature34 <= 1.16739F
                ? feature39 <= -83.14057F ? feature17 <= 0.019417F ? 5 : feature0 <= 0.357885F ? 2 : 5 : feature30 <= -1.425672F ? 1 : 5
                : feature44 <= -0.259856F
                ? feature39 <= -79.39329F
                ? feature46 <= 0.277419F
                ? feature37 <= 14.286265F ? 3
                : feature7 <= 0.017921F ? feature15 <= 0.029126F ? 2 : 5
                : feature42 <= -97.59444F ? 5 : feature19 <= 0.022581F ? 5 : feature0 <= 0.574631F ? 2 : 5
                : feature38 <= 52.279873F
                ? feature10 <= 0.790475F ? feature4 <= 0.099252F ? 5 : feature17 <= 0.022624F ? 5 : feature0 <= 0.508917F ? 2 : 5 : 5 : 2 : 5
                : feature14 <= 0.028269F ? feature8 <= 0.012987F ? 3 : 5
                : feature46 <= 0.404412F
                ? feature45 <= -0.316402F ? feature6 <= 0.032491F ? 5 : 1
                : feature33 <= -0.040949F ? feature33 <= -0.050541F ? feature8 <= 0.013245F ? feature0 <= 0.382761F ? 2 : 5 : 5 : 2
                : feature9 <= 0.605096F ? 5 : feature18 <= 0.037288F ? 5 : 2 : feature0 <= 0.300831F ? 5 : 2
                : feature45 <= 0.778191F
                ? feature4 <= 0.476025F
                ? feature27 <= 0.941686F
                ? feature12 <= 0.528918F
                ? feature0 <= 0.244712F
                ? feature13 <= 0.040013F ? 3
                : feature32 <= -0.618023F ? 2 : feature26 <= 0.1375F ? feature35 <= 2.316504F ? 1 : feature32 <= -0.047156F ? 5 : 1 : 2
                : feature19 <= 0.032F ? feature20 <= 0.024194F ? feature41 <= 15.108477F ? 5 : 2 : 5
                : feature7 <= 0.029412F ? 5 : feature28 <= 0.428125F ? 2 : feature5 <= 0.057508F ? 5 : 1 : feature24 <= 1.13213F ? 1 : 5
                : feature8 <= 0.01087F ? feature1 <= 0.712321F ? 2 : feature19 <= 0.032028F ? 5 : 0
                : feature34 <= 1.370311F
                ? feature41 <= 20.954376F ? feature6 <= 0.061947F ? 5 : 2
                : feature10 <= 0.783087F ? feature5 <= 0.053571F ? 0 : 2 : feature9 <= 0.539432F ? 5 : 3
                : feature0 <= 0.259337F
                ? feature37 <= 15.948376F
                ? feature13 <= 0.322697F
                ? feature28 <= 0.476636F ? 5
                : feature32 <= -0.066745F ? feature0 <= 0.134984F ? 3 : feature32 <= -0.090033F ? feature3 <= 0.215617F ? 3 : 5 : 3
                : feature7 <= 0.040359F ? feature0 <= 0.257145F ? 5 : feature0 <= 0.258655F ? 5 : 3 : feature10 <= 0.860913F ? 3 : 5
                : feature0 <= 0.216848F ? 5 : feature0 <= 0.236812F ? 3 : 0
                : feature11 <= 0.669855F
                ? feature43 <= -0.905064F ? feature35 <= 4.500029F ? 5 : feature43 <= -0.957339F ? 5 : feature15 <= 0.033708F ? 5 : 2
                : feature40 <= 115.48358F ? feature47 <= 0.295302F ? 5 : feature5 <= 0.070896F ? 5 : 2 : 0
                : feature0 <= 0.257392F ? feature12 <= 0.359191F ? feature0 <= 0.179091F ? 3 : 5 : 5 : 3
                : feature23 <= 1.010839F
                ? feature28 <= 0.429022F ? feature34 <= 2.330399F ? 5 : 2
                : feature47 <= 0.190789F ? feature9 <= 0.506329F ? 5 : 3
                : feature28 <= 0.531646F
                ? feature13 <= 0.114668F ? feature3 <= 0.37155F ? feature8 <= 0.019231F ? 5 : 0 : 5
                : feature19 <= 0.029316F ? 5 : feature34 <= 2.188104F ? 5 : 3 : feature45 <= -0.10999F ? 3 : 5
                : feature8 <= 0.034682F
                ? feature10 <= 0.788834F
                ? feature44 <= -0.311832F
                ? feature19 <= 0.027304F ? feature35 <= 4.274651F ? 5 : feature23 <= 2.50178F ? 2 : 0
                : feature33 <= 0.478192F ? feature23 <= 2.281505F ? feature8 <= 0.01444F ? feature2 <= 0.637388F ? 2 : 5 : 5 : 0 : 5 : 5
                : feature30 <= -1.826499F
                ? feature35 <= 6.688337F
                ? feature42 <= -88.45085F
                ? feature46 <= 0.20915F ? feature6 <= 0.050179F ? 3 : 5
                : feature20 <= 0.030837F
                ? feature23 <= 1.219082F
                ? feature13 <= 0.170541F
                ? feature45 <= 0.024108F ? feature46 <= 0.26087F ? feature13 <= 0.075597F ? feature19 <= 0.030189F ? 5 : 3 : 5 : 5 : 3 : 3
                : feature18 <= 0.021978F ? feature6 <= 0.047847F ? 5 : 3 : 5
                : feature10 <= 0.879288F ? feature30 <= -4.88929F ? feature8 <= 0.015873F ? 5 : 3 : 5 : 3
                : feature40 <= 91.29078F
                ? feature28 <= 0.566978F ? feature20 <= 0.032051F ? 5 : feature29 <= -3.61633F ? 5 : feature41 <= 16.578054F ? 5 : 3
                : feature24 <= 2.023581F ? 3 : 5 : feature16 <= 0.029126F ? 3 : 5
                : feature27 <= 4.862891F ? feature34 <= 4.804882F ? feature16 <= 0.027344F ? 2 : 5 : 2 : 5
                : feature43 <= -0.992743F ? 1 : feature20 <= 0.014184F ? 2 : 5 : feature6 <= 0.032491F ? 0 : feature0 <= 0.702404F ? 5 : 3
                : feature16 <= 0.019763F ? 2
                : feature35 <= 2.580571F
                ? feature9 <= 0.511041F ? feature14 <= 0.063158F ? feature13 <= 0.120313F ? 1 : 0 : feature0 <= 0.160283F ? 5 : 2
                : feature45 <= 0.212325F ? 5 : 2
                : feature32 <= -0.643923F ? feature7 <= 0.026906F ? 5 : 2
                : feature16 <= 0.034188F
                ? feature23 <= 0.98194F ? feature43 <= -0.95532F ? 5 : 3 : feature46 <= 0.23871F ? feature0 <= 0.245474F ? 3 : 5 : 5
                : feature8 <= 0.016949F ? 5 : 3 : feature20 <= 0.023649F ? 1 : feature47 <= 0.291391F ? 5 : 3
                : feature42 <= -77.83362F
                ? feature29 <= -9.041441F ? 3
                : feature20 <= 0.032051F
                ? feature10 <= 0.876185F
                ? feature38 <= 56.9661F ? feature13 <= 0.022504F ? 5 : feature0 <= 0.202284F ? feature9 <= 0.446203F ? 0 : 2 : 2 : 0 : 3 : 5 : 5
                : feature0 <= 0.03807F ? feature10 <= 0.919012F ? 0 : 2
                : feature30 <= -2.197361F
                ? feature16 <= 0.023102F ? feature13 <= 0.308012F ? 0 : 2
                : feature40 <= 215.73799F ? 0
                : feature45 <= 0.388973F
                ? feature33 <= 2.325066F
                ? feature39 <= 124.62668F
                ? feature26 <= 0.026646F ? feature29 <= -6.649314F ? 0 : feature1 <= 0.926274F ? 5 : 3 : feature47 <= 0.207143F ? 3 : 5
                : feature8 <= 0.015464F ? 3 : 0 : 3 : feature8 <= 0.016F ? 0 : 3
                : feature40 <= 584.7122F ? 2 : feature45 <= -0.529918F ? 2 : feature47 <= 0.318519F ? 0 : 5
                : feature0 <= 0.049318F
                ? feature42 <= -15.117627F ? feature36 <= 13.583637F ? feature42 <= -26.708155F ? 0 : 5 : feature23 <= 4.874047F ? 3 : 5
                : feature23 <= 3.125776F ? 2 : feature20 <= 0.02454F ? 0 : feature5 <= 0.066964F ? 0 : 2
                : feature43 <= -0.8794F ? feature26 <= 0.006289F ? 3 : feature16 <= 0.021739F ? 3 : 5
                : feature19 <= 0.020408F
                ? feature25 <= 11.232775F
                ? feature35 <= 6.010857F ? feature43 <= -0.436539F ? feature31 <= -1.24401F ? feature18 <= 0.026515F ? 5 : 2 : 0 : 0
                : feature45 <= 0.143438F ? 5 : 0 : 5
                : feature1 <= 0.984212F
                ? feature40 <= 4.683578F ? 0
                : feature34 <= 2.366214F
                ? feature15 <= 0.035714F ? feature6 <= 0.024561F ? 0 : 5
                : feature20 <= 0.02439F
                ? feature47 <= 0.328767F ? feature45 <= 0.302113F ? feature29 <= -3.924931F ? feature20 <= 0.019231F ? 5 : 0 : 5 : 0
                : feature17 <= 0.019417F ? 2 : 0 : feature17 <= 0.015267F ? 3 : feature21 <= 0.013468F ? 0 : feature45 <= 0.381739F ? 2 : 0
                : feature14 <= 0.032609F ? 0
                : feature23 <= 3.059491F ? 0
                : feature43 <= -0.879063F ? 0
                : feature22 <= 66.2388F
                ? feature9 <= 0.389408F ? feature46 <= 0.312057F ? 3 : 0
                : feature46 <= 0.393333F
                ? feature8 <= 0.005348F ? feature1 <= 0.939707F ? 0 : 3
                : feature9 <= 0.445483F ? feature38 <= 416.27026F ? feature21 <= 0.014085F ? 3 : 5 : 2
                : feature43 <= -0.825818F ? feature14 <= 0.048611F ? 3 : feature0 <= 0.198133F ? 0 : 5
                : feature41 <= 15.229689F ? feature12 <= 0.479613F ? 3 : 5 : feature33 <= 1.939629F ? 5 : feature15 <= 0.039427F ? 5 : 3 : 0
                : feature10 <= 0.834118F ? 3 : 0 : feature38 <= 61.760452F ? 2 : 5
                : feature36 <= 13.733331F ? feature7 <= 0.022099F ? 5 : feature22 <= 23.242208F ? 2 : 0
                : feature33 <= 0.434836F ? 0 : feature7 <= 0.041096F ? 3 : 5
                : feature24 <= 2.497592F
                ? feature43 <= -0.10217F
                ? feature8 <= 0.02847F
                ? feature41 <= -26.775967F ? feature4 <= 0.111657F ? 3 : 1
                : feature18 <= 0.021661F ? 1
                : feature31 <= -0.472F
                ? feature18 <= 0.056962F
                ? feature43 <= -0.963641F ? feature43 <= -0.99432F ? feature22 <= 3.289168F ? 5 : 0 : 5
                : feature11 <= 0.536862F ? feature46 <= 0.296296F ? feature0 <= 0.094797F ? 3 : 2 : feature13 <= 0.08929F ? 5 : 0
                : feature46 <= 0.217391F ? 2
                : feature4 <= 0.761776F
                ? feature35 <= 2.796737F
                ? feature7 <= 0.036364F ? feature46 <= 0.353383F ? 5 : feature12 <= 0.346793F ? 1 : 5 : feature7 <= 0.039648F ? 3 : 5
                : feature5 <= 0.06993F ? 5 : 0 : 1 : feature1 <= 0.860631F ? 1 : 4
                : feature38 <= 16.008307F ? feature9 <= 0.498442F ? feature46 <= 0.322581F ? 2 : 1 : 5 : feature4 <= 0.504083F ? 0 : 3
                : feature0 <= 0.088813F ? 3 : feature0 <= 0.216673F ? 0 : 4
                : feature43 <= 0.909725F
                ? feature28 <= 0.432177F ? feature16 <= 0.039474F ? feature14 <= 0.06051F ? feature2 <= 0.887564F ? 5 : 4 : 1 : 0
                : feature40 <= 31.856562F
                ? feature14 <= 0.032028F ? 5
                : feature22 <= 5.552791F
                ? feature13 <= 0.015842F ? feature11 <= 0.442526F ? 2 : 1
                : feature41 <= 48.051907F
                ? feature46 <= 0.24359F ? feature0 <= 0.257675F ? 5 : 1
                : feature28 <= 0.443038F ? feature0 <= 0.375869F ? 1 : 5 : feature33 <= 0.143325F ? feature21 <= 0.019231F ? 1 : 2 : 1
                : feature0 <= 0.099061F ? 4 : 1 : feature0 <= 0.088204F ? 0 : 5
                : feature12 <= 0.202402F ? feature0 <= 0.226289F ? 0 : feature5 <= 0.058824F ? 4 : 2
                : feature26 <= 0.147975F
                ? feature9 <= 0.577287F
                ? feature0 <= 0.069616F ? 2 : feature45 <= -0.437119F ? 2 : feature28 <= 0.443038F ? 5 : feature47 <= 0.231343F ? 5 : 1
                : feature10 <= 0.768843F ? 4 : 5 : 4
                : feature9 <= 0.427673F ? 0
                : feature14 <= 0.039088F ? 0
                : feature24 <= 0.798959F ? 1
                : feature20 <= 0.033223F
                ? feature43 <= 0.974786F
                ? feature4 <= 0.645386F ? feature1 <= 0.837443F ? feature8 <= 0.014925F ? 5 : 1 : 5 : feature6 <= 0.037344F ? 1 : 5 : 1 : 1
                : feature47 <= 0.255474F ? feature23 <= 2.676442F ? feature0 <= 0.041264F ? 3 : 5 : feature0 <= 0.123949F ? 2 : 5
                : feature43 <= -0.819313F ? feature14 <= 0.067857F ? feature22 <= 7.781399F ? 2 : 5 : feature31 <= -0.746274F ? 5 : 0
                : feature30 <= -5.90815F ? feature10 <= 0.957999F ? 3 : 5
                : feature0 <= 0.194615F
                ? feature46 <= 0.304636F ? feature42 <= -29.034174F ? feature0 <= 0.061063F ? 5 : 2 : feature25 <= 8.006456F ? 0 : 2
                : feature33 <= 0.842085F
                ? feature1 <= 0.990819F
                ? feature19 <= 0.01105F ? feature5 <= 0.064516F ? 1 : 0
                : feature16 <= 0.0299F
                ? feature16 <= 0.029412F
                ? feature26 <= 0.196875F
                ? feature29 <= -2.679208F ? 0 : feature5 <= 0.055375F ? 0 : feature15 <= 0.04712F ? 2 : feature9 <= 0.55205F ? 0 : 2 : 2 : 2
                : feature45 <= -0.684903F ? feature5 <= 0.078292F ? 0 : 2
                : feature35 <= 1.569501F ? feature35 <= 1.522327F ? feature6 <= 0.027682F ? 1 : 0 : 1 : 0
                : feature33 <= 0.218925F ? feature46 <= 0.343066F ? 0 : 5 : 0
                : feature33 <= 0.890452F ? 2 : feature34 <= 2.814174F ? feature31 <= -0.418759F ? 0 : 5 : 2
                : feature8 <= 0.0F ? 3 : feature39 <= -76.03317F ? 2 : feature26 <= 0.08805F ? 0 : feature4 <= 0.751424F ? 2 : 4
                : feature24 <= 1.205757F
                ? feature32 <= -0.215393F ? feature6 <= 0.057143F ? feature27 <= 0.417776F ? 1 : 5 : 0
                : feature16 <= 0.041199F
                ? feature21 <= 0.008032F ? feature23 <= 0.637882F ? 1 : 2
                : feature25 <= 1.672857F ? feature46 <= 0.388489F ? feature21 <= 0.024242F ? 1 : 4 : 1
                : feature41 <= 50.845394F ? feature35 <= 0.950281F ? 2 : feature15 <= 0.065844F ? 1 : feature0 <= 0.309824F ? 1 : 2 : 2
                : feature47 <= 0.513158F
                ? feature23 <= 0.637882F ? feature46 <= 0.389262F ? 3 : 1 : feature1 <= 0.223379F ? 1 : feature25 <= 2.027422F ? 2 : 4 : 2
                : feature10 <= 0.658211F
                ? feature1 <= 0.889593F
                ? feature44 <= 0.79704F
                ? feature22 <= 36.069794F
                ? feature5 <= 0.059603F
                ? feature45 <= 0.121371F ? feature27 <= 6.683954F ? 2 : 0
                : feature39 <= 63.881638F
                ? feature0 <= 0.048118F ? 0
                : feature17 <= 0.034483F ? feature17 <= 0.01005F ? 0 : feature46 <= 0.397436F ? feature15 <= 0.053156F ? 2 : 0 : 2 : 0
                : feature19 <= 0.034884F ? 2 : 3
                : feature28 <= 0.432177F
                ? feature20 <= 0.04186F
                ? feature32 <= -0.093901F
                ? feature41 <= 55.684517F ? feature0 <= 0.013773F ? 0 : feature33 <= 0.062852F ? feature2 <= 0.369804F ? 2 : 5 : 2 : 0 : 3 : 3
                : feature1 <= 0.089264F ? feature15 <= 0.060317F ? feature25 <= 3.880437F ? 1 : 0 : feature26 <= 0.045455F ? 2 : 1
                : feature46 <= 0.447552F
                ? feature45 <= 0.948619F
                ? feature19 <= 0.064982F
                ? feature23 <= 1.155751F
                ? feature6 <= 0.041152F ? 3
                : feature15 <= 0.04461F ? 1
                : feature16 <= 0.026022F ? feature0 <= 0.172852F ? 0 : 1
                : feature0 <= 0.029695F ? 0
                : feature37 <= -50.9606F ? 1 : feature4 <= 0.347508F ? feature21 <= 0.024691F ? 2 : 1 : feature34 <= 0.676567F ? 2 : 1
                : feature45 <= 0.402111F
                ? feature0 <= 0.088343F ? feature45 <= 0.163861F ? 0 : 2
                : feature36 <= 0.683004F ? 0
                : feature43 <= -0.237224F ? feature4 <= 0.41553F ? feature17 <= 0.024476F ? feature2 <= 0.492253F ? 2 : 0 : 2 : 0
                : feature0 <= 0.259801F ? 2 : feature0 <= 0.34355F ? 1 : 2
                : feature37 <= 45.259346F
                ? feature11 <= 0.490989F
                ? feature31 <= -0.42582F ? feature34 <= 0.676567F ? feature19 <= 0.030043F ? 0 : 2 : 2 : feature42 <= 12.618575F ? 2 : 0
                : feature6 <= 0.047445F ? 0 : 2 : feature20 <= 0.039474F ? feature38 <= 37.34879F ? 2 : feature5 <= 0.078652F ? 0 : 2 : 0 : 0
                : feature29 <= -2.796368F ? feature0 <= 0.195802F ? 0 : 3 : 1
                : feature23 <= 0.938874F
                ? feature27 <= 2.458443F
                ? feature12 <= 0.205201F
                ? feature3 <= 0.529071F
                ? feature9 <= 0.561514F
                ? feature40 <= 0.098739F ? feature46 <= 0.542484F ? 1 : 2 : feature23 <= 0.781197F ? feature41 <= -11.153801F ? 1 : 2 : 2
                : feature1 <= 0.37346F ? 1 : 2 : feature0 <= 0.197578F ? 1 : 5 : feature30 <= -0.788842F ? feature5 <= 0.075697F ? 2 : 1 : 2
                : feature3 <= 0.10863F ? 0 : 2
                : feature0 <= 0.065021F ? feature3 <= 0.559646F ? feature46 <= 0.460432F ? feature47 <= 0.428571F ? 2 : 0 : 2 : 0
                : feature12 <= 0.331822F
                ? feature3 <= 0.674845F
                ? feature43 <= -0.70514F
                ? feature42 <= -45.815987F ? feature35 <= 1.324491F ? feature47 <= 0.468085F ? feature46 <= 0.507353F ? 2 : 5 : 2 : 2
                : feature7 <= 0.043825F ? 2 : 5 : feature18 <= 0.039088F ? feature1 <= 0.20919F ? feature9 <= 0.509494F ? 2 : 1 : 2 : 2
                : feature25 <= 2.852311F ? 1 : feature1 <= 0.782939F ? 0 : 2
                : feature23 <= 1.158588F ? feature1 <= 0.535785F ? 1 : 5 : feature33 <= 0.206223F ? 5 : 2
                : feature45 <= -0.043479F ? feature6 <= 0.045714F ? 5 : 0
                : feature22 <= 67.20329F
                ? feature37 <= 49.24259F
                ? feature15 <= 0.050847F ? feature9 <= 0.51746F ? 0 : 2
                : feature0 <= 0.408139F
                ? feature5 <= 0.090047F ? 2
                : feature18 <= 0.048701F ? 0
                : feature11 <= 0.359314F
                ? feature17 <= 0.013605F ? 2
                : feature25 <= 9.144736F ? feature1 <= 0.377393F ? feature17 <= 0.024648F ? 0 : 2 : 2
                : feature25 <= 9.876161F ? 2
                : feature24 <= 6.565816F ? feature45 <= 0.699346F ? 2 : feature31 <= -0.94147F ? feature2 <= 0.033537F ? 2 : 0 : 2
                : feature9 <= 0.550314F ? feature16 <= 0.030769F ? 0 : 2 : 0 : 0 : 2 : 0 : 0 : feature20 <= 0.026738F ? 1 : 3
                : feature24 <= 2.05203F ? feature46 <= 0.41958F ? 4 : feature26 <= 0.05836F ? 2 : 1
                : feature18 <= 0.070064F
                ? feature43 <= -0.442153F
                ? feature33 <= 0.090747F ? 0
                : feature16 <= 0.03F ? feature9 <= 0.503185F ? 2 : 5
                : feature41 <= 37.02584F ? 2 : feature0 <= 0.026798F ? 3 : feature15 <= 0.065972F ? 0 : 2
                : feature20 <= 0.036545F
                ? feature34 <= 0.567681F ? feature9 <= 0.503185F ? feature5 <= 0.076677F ? 4 : 1 : feature15 <= 0.054983F ? 2 : 0
                : feature6 <= 0.060498F
                ? feature21 <= 0.020619F
                ? feature10 <= 0.655511F
                ? feature19 <= 0.011976F ? 2
                : feature29 <= -1.292098F
                ? feature40 <= 0.571137F ? 2
                : feature39 <= 103.836624F
                ? feature45 <= 0.858611F ? feature16 <= 0.041045F ? 0 : feature11 <= 0.29555F ? 2 : 0 : feature6 <= 0.041522F ? 2 : 0 : 2 : 2
                : 2 : feature43 <= 0.132479F ? feature0 <= 0.140854F ? 0 : 1 : 2 : feature15 <= 0.056225F ? 2 : 1 : 2
                : feature33 <= 0.263734F ? 5 : 0
                : feature25 <= 4.049089F
                ? feature34 <= 1.420568F
                ? feature15 <= 0.028112F ? 5
                : feature29 <= -2.932373F ? feature20 <= 0.030612F ? feature5 <= 0.079365F ? feature25 <= 2.486755F ? 1 : 0 : 1 : 3
                : feature43 <= -0.428354F ? feature47 <= 0.365672F ? feature10 <= 0.860606F ? 0 : 5 : feature25 <= 2.427288F ? 1 : 2
                : feature42 <= 134.43282F
                ? feature16 <= 0.024735F ? feature41 <= 59.43274F ? feature25 <= 3.113178F ? 1 : 4 : 5
                : feature0 <= 0.294661F ? feature33 <= 0.066406F ? 2 : feature23 <= 1.927568F ? feature42 <= -60.63388F ? 4 : 1 : 2
                : feature0 <= 0.312991F ? 0 : feature28 <= 0.533123F ? 2 : 3 : feature9 <= 0.531646F ? 2 : feature0 <= 0.145093F ? 0 : 5
                : feature19 <= 0.024055F ? 1 : 5
                : feature42 <= -14.311626F
                ? feature39 <= -60.01492F
                ? feature0 <= 0.301913F
                ? feature1 <= 0.800867F ? feature47 <= 0.359155F ? 3 : feature0 <= 0.017052F ? 5 : 2
                : feature15 <= 0.058632F
                ? feature32 <= -0.479273F ? 3
                : feature29 <= -7.391444F ? 0
                : feature33 <= 0.221031F ? feature20 <= 0.017794F ? 2 : feature29 <= -1.358444F ? 0 : 4
                : feature32 <= 0.606409F
                ? feature19 <= 0.039867F
                ? feature29 <= -6.60121F ? 2
                : feature37 <= 64.81824F ? feature38 <= 282.84814F ? 5 : feature9 <= 0.579439F ? 0 : 5 : feature0 <= 0.100391F ? 0 : 2
                : feature29 <= -3.8078F ? 0 : 2 : 2 : 0 : feature17 <= 0.043651F ? 5 : 3
                : feature3 <= 0.656841F ? feature24 <= 5.905582F ? 2 : 0
                : feature26 <= 0.246032F
                ? feature46 <= 0.439716F
                ? feature7 <= 0.005405F ? 2
                : feature35 <= 7.049121F
                ? feature14 <= 0.098039F
                ? feature13 <= 0.223835F ? feature27 <= 14.270282F ? feature28 <= 0.430818F ? 2 : 5 : 0 : feature29 <= -7.580375F ? 3 : 0
                : feature8 <= 0.006098F ? 0 : 2 : 2 : feature0 <= 0.065389F ? feature41 <= 25.09297F ? 2 : 0 : 2 : feature11 <= 0.679556F ? 3 : 2
                : feature47 <= 0.458065F
                ? feature22 <= 9.564872F
                ? feature47 <= 0.424658F
                ? feature39 <= 144.3428F
                ? feature17 <= 0.016287F ? feature6 <= 0.033784F ? 0 : 1 : feature42 <= 3.37645F ? feature8 <= 0.013793F ? 0 : 4 : 0 : 2 : 2
                : feature22 <= 66.10301F
                ? feature14 <= 0.039344F ? feature5 <= 0.043137F ? 0 : 5
                : feature28 <= 0.685535F
                ? feature45 <= -0.684903F ? feature1 <= 0.991351F ? 0 : 1
                : feature5 <= 0.053957F ? 0
                : feature0 <= 0.119002F
                ? feature19 <= 0.054608F
                ? feature31 <= -1.932173F ? feature21 <= 0.006173F ? 0 : 2
                : feature17 <= 0.031873F
                ? feature46 <= 0.398601F ? 0
                : feature0 <= 0.016418F ? 0
                : feature21 <= 0.022099F ? feature5 <= 0.094937F ? feature41 <= 44.055023F ? 0 : feature47 <= 0.392308F ? 0 : 2 : 2 : 2
                : feature0 <= 0.016978F ? 0 : 2 : feature0 <= 0.017107F ? 5 : 0
                : feature21 <= 0.005348F ? 2
                : feature14 <= 0.043651F ? feature0 <= 0.169101F ? 5 : 2
                : feature9 <= 0.515723F ? feature9 <= 0.420886F ? feature10 <= 0.784287F ? 0 : 5 : 0
                : feature3 <= 0.827692F ? feature33 <= 0.71528F ? 2 : 0 : 0 : feature19 <= 0.016064F ? feature10 <= 0.902322F ? 1 : 0 : 5
                : feature21 <= 0.00463F ? 0 : 3 : feature20 <= 0.012712F ? 0 : feature5 <= 0.072165F ? 2 : 1
                : feature31 <= -0.115733F
                ? feature24 <= 1.060175F
                ? feature36 <= 0.040001F
                ? feature19 <= 0.031414F ? feature21 <= 0.018248F ? 4 : feature40 <= 1.431454F ? 1 : 4
                : feature5 <= 0.06F ? 2 : feature19 <= 0.064846F ? 4 : 0
                : feature28 <= 0.39557F
                ? feature46 <= 0.509677F
                ? feature3 <= 0.28072F ? feature17 <= 0.028736F ? 0 : 5
                : feature1 <= 0.668014F ? feature0 <= 0.034351F ? 1 : 2
                : feature4 <= 0.056437F ? 2
                : feature21 <= 0.018657F
                ? feature26 <= 0.050633F ? 0
                : feature0 <= 0.106177F
                ? feature9 <= 0.495327F ? feature8 <= 0.00625F ? 4 : feature8 <= 0.028369F ? feature13 <= 0.097072F ? 4 : 0 : 4 : 4 : 1
                : feature13 <= 0.043816F ? 4 : feature7 <= 0.033784F ? 2 : 1 : 1
                : feature43 <= -0.465579F
                ? feature47 <= 0.429577F
                ? feature17 <= 0.030201F
                ? feature22 <= 3.036836F
                ? feature42 <= -48.92352F
                ? feature36 <= 0.35308F
                ? feature14 <= 0.039735F ? 3
                : feature33 <= 0.139044F
                ? feature8 <= 0.014134F ? feature21 <= 0.022059F ? feature14 <= 0.075342F ? feature21 <= 0.010714F ? 4 : 5 : 4 : 1
                : feature32 <= 0.020648F
                ? feature41 <= 18.17631F
                ? feature16 <= 0.02765F ? 1 : feature32 <= -0.031085F ? 5 : feature26 <= 0.100629F ? feature17 <= 0.026616F ? 4 : 1 : 1 : 1
                : feature1 <= 0.858064F ? 4 : 5 : 1 : feature25 <= 1.764711F ? 5 : 2
                : feature38 <= 0.975473F ? 1 : feature4 <= 0.493483F ? 2 : 4 : 0 : feature34 <= 0.194658F ? 0 : feature31 <= -0.206673F ? 2 : 4
                : feature38 <= 6.374484F
                ? feature23 <= 0.525404F
                ? feature39 <= -31.007166F ? feature18 <= 0.067961F ? 1 : feature11 <= 0.191887F ? 2 : 1 : feature1 <= 0.341436F ? 1 : 2
                : feature0 <= 0.26307F ? 1 : feature32 <= -0.019755F ? 1 : 2 : feature21 <= 0.013841F ? 5 : 1
                : feature46 <= 0.460526F
                ? feature13 <= 0.030697F
                ? feature1 <= 0.310956F ? 1
                : feature34 <= 0.188994F
                ? feature35 <= 0.323111F ? feature12 <= 0.046409F ? 4 : 1
                : feature19 <= 0.032787F ? 5
                : feature35 <= 0.462469F ? feature0 <= 0.199119F ? feature45 <= 0.440887F ? feature35 <= 0.373455F ? 2 : 0 : 2 : 0
                : feature17 <= 0.027211F ? 0 : 4
                : feature10 <= 0.211684F ? 1
                : feature17 <= 0.04142F
                ? feature25 <= 0.706452F ? feature33 <= 0.050073F ? 4 : 1
                : feature42 <= -32.61345F ? feature5 <= 0.057377F ? 1 : feature42 <= -37.395496F ? feature41 <= -55.556095F ? 0 : 4 : 0
                : feature22 <= 0.30637F ? feature43 <= 0.194747F ? 4 : 0
                : feature31 <= -0.199556F
                ? feature5 <= 0.033113F ? 0
                : feature27 <= 0.80789F
                ? feature28 <= 0.454259F ? feature9 <= 0.484177F ? 4 : 2
                : feature23 <= 0.471605F
                ? feature20 <= 0.041237F
                ? feature17 <= 0.024911F ? 1 : feature41 <= 44.109177F ? feature31 <= -0.234347F ? 1 : feature3 <= 0.526601F ? 4 : 1 : 4 : 4
                : feature18 <= 0.060465F ? 1
                : feature0 <= 0.131892F ? feature1 <= 0.697453F ? 1 : 4 : feature3 <= 0.711202F ? feature19 <= 0.042017F ? 1 : 2 : 1 : 4
                : feature35 <= 0.372087F ? 1
                : feature15 <= 0.052356F ? 1
                : feature32 <= -0.024447F ? feature8 <= 0.012739F ? 1 : 0
                : feature28 <= 0.470405F ? feature6 <= 0.054945F ? 4 : 2
                : feature40 <= 2.541857F
                ? feature17 <= 0.035714F ? feature28 <= 0.485981F ? 1 : feature47 <= 0.426573F ? feature5 <= 0.10356F ? 4 : 1 : 1
                : feature0 <= 0.12358F ? 0 : 4 : feature25 <= 1.733232F ? feature47 <= 0.331169F ? 4 : feature41 <= 23.247168F ? 4 : 0 : 2
                : feature16 <= 0.033708F ? 1 : feature41 <= -0.669383F ? 1 : 4
                : feature0 <= 0.126055F
                ? feature22 <= 2.469962F
                ? feature25 <= 0.779272F ? 1
                : feature35 <= 0.391973F ? feature36 <= 0.050122F ? 1 : feature9 <= 0.519108F ? feature42 <= 84.26847F ? 4 : 0 : 0
                : feature20 <= 0.025974F
                ? feature41 <= 73.66389F
                ? feature28 <= 0.591772F
                ? feature21 <= 0.003145F ? 0
                : feature4 <= 0.823366F
                ? feature0 <= 0.012554F ? 4
                : feature32 <= -0.016861F ? feature4 <= 0.571343F ? feature26 <= 0.05836F ? 4 : 1 : 1
                : feature26 <= 0.079439F ? 1 : feature26 <= 0.08805F ? 4 : 1 : feature1 <= 0.976979F ? 4 : 1 : 0 : 2
                : feature10 <= 0.574368F ? feature11 <= 0.334448F ? 0 : 2
                : feature41 <= 56.04733F
                ? feature14 <= 0.060837F ? feature5 <= 0.066202F ? 0 : 4
                : feature37 <= -42.156677F ? 5
                : feature34 <= 0.308532F ? feature28 <= 0.470032F ? 1 : feature29 <= -0.888124F ? 0 : 4 : feature22 <= 1.448916F ? 1 : 4
                : feature18 <= 0.045307F ? 2 : 0 : 0
                : feature28 <= 0.433544F ? feature10 <= 0.754554F ? feature43 <= 0.253738F ? 4 : 5 : 1
                : feature39 <= -135.51727F ? feature5 <= 0.064516F ? feature1 <= 0.916384F ? 4 : feature8 <= 0.020408F ? 5 : 0 : 1
                : feature25 <= 0.933367F
                ? feature5 <= 0.071186F
                ? feature33 <= 0.066876F ? feature30 <= -0.271572F ? 4 : 1 : feature47 <= 0.317241F ? feature25 <= 0.552267F ? 4 : 1 : 1 : 1
                : feature24 <= 1.017022F
                ? feature34 <= 0.224055F ? feature34 <= 0.202154F ? feature9 <= 0.45912F ? 2 : 1 : feature7 <= 0.025381F ? 2 : 4
                : feature32 <= -0.067552F ? 4 : feature5 <= 0.044872F ? feature0 <= 0.210974F ? 4 : 1 : 1
                : feature47 <= 0.437086F ? feature25 <= 1.431468F ? 1 : feature8 <= 0.011765F ? 1 : 4 : 0
                : feature12 <= 0.050463F
                ? feature24 <= 0.932239F
                ? feature40 <= 0.030402F ? feature41 <= 1.305721F ? 1 : feature9 <= 0.465625F ? 1 : 4
                : feature46 <= 0.482759F ? 4
                : feature10 <= 0.269732F ? 1 : feature6 <= 0.051793F ? 0 : feature2 <= 0.445621F ? feature3 <= 0.222612F ? 1 : 4 : 1
                : feature27 <= 0.457387F ? 2 : 1
                : feature34 <= 0.170765F ? feature40 <= 0.079441F ? 4 : feature41 <= -41.061874F ? 0 : 1
                : feature22 <= 0.918786F
                ? feature40 <= 2.026804F ? 1
                : feature20 <= 0.033493F ? feature43 <= 0.446736F ? 1 : feature43 <= 0.448926F ? 2 : 1
                : feature21 <= 0.012821F ? 1 : feature28 <= 0.512739F ? 2 : 1
                : feature0 <= 0.017975F ? feature0 <= 0.009844F ? 0 : 2
                : feature42 <= -34.3207F ? feature0 <= 0.097575F ? 4 : 2
                : feature45 <= 0.618832F ? feature38 <= 1.846306F ? feature26 <= 0.111987F ? 2 : 1 : 1
                : feature29 <= -0.842752F ? 1 : feature26 <= 0.011111F ? 2 : feature28 <= 0.511041F ? 1 : 0
                : feature47 <= 0.417266F
                ? feature27 <= 5.056924F
                ? feature1 <= 0.854029F
                ? feature47 <= 0.326923F
                ? feature45 <= 0.648881F ? feature42 <= -74.04839F ? feature17 <= 0.023256F ? 0 : feature0 <= 0.134306F ? 2 : 3 : 4
                : feature5 <= 0.062092F ? 0 : 1
                : feature31 <= -0.285206F
                ? feature4 <= 0.629644F
                ? feature14 <= 0.074576F ? feature6 <= 0.04878F ? feature46 <= 0.40146F ? 0 : 2 : 1
                : feature15 <= 0.039146F ? 3
                : feature17 <= 0.043165F
                ? feature5 <= 0.077193F ? feature24 <= 1.324631F ? 1 : feature41 <= 39.101627F ? 2 : 4 : feature16 <= 0.026846F ? 1 : 2 : 0 : 1
                : feature43 <= -0.45679F
                ? feature43 <= -0.80952F ? feature3 <= 0.436912F ? 3 : 4 : feature21 <= 0.006536F ? feature1 <= 0.792023F ? 5 : 1 : 2
                : feature46 <= 0.449275F
                ? feature17 <= 0.019763F
                ? feature6 <= 0.064407F ? feature38 <= 41.145924F ? feature35 <= 0.7514F ? feature21 <= 0.008696F ? 2 : 4 : 2 : 0 : 1
                : feature15 <= 0.073801F
                ? feature26 <= 0.001587F ? 2
                : feature4 <= 0.436924F ? feature7 <= 0.03F ? feature15 <= 0.057471F ? 0 : 4 : 0
                : feature7 <= 0.027907F ? 0 : feature42 <= 19.88634F ? 2 : 0 : 4 : feature8 <= 0.011765F ? 2 : 1
                : feature47 <= 0.321918F
                ? feature43 <= -0.339429F
                ? feature19 <= 0.024896F ? feature10 <= 0.851617F ? 1 : 5
                : feature8 <= 0.006536F ? 5
                : feature40 <= 4.240274F ? feature13 <= 0.074578F ? 5 : 4
                : feature38 <= 4.233769F ? 4 : feature43 <= -0.60683F ? 2 : feature21 <= 0.003155F ? 2 : 0
                : feature13 <= 0.294946F
                ? feature47 <= 0.236111F ? feature5 <= 0.054622F ? 5 : feature6 <= 0.04065F ? 5 : 1
                : feature43 <= 0.943454F
                ? feature25 <= 2.121479F
                ? feature33 <= 0.073925F ? 4 : feature41 <= 74.3192F ? feature22 <= 1.677639F ? 1 : feature22 <= 1.811315F ? 5 : 1 : 4
                : feature22 <= 6.450136F
                ? feature38 <= 8.102131F ? feature43 <= -0.183827F ? 4 : feature1 <= 0.935902F ? 0 : 1
                : feature23 <= 0.779728F ? 0
                : feature14 <= 0.060811F ? feature6 <= 0.032967F ? 4 : 2
                : feature26 <= 0.081761F ? feature27 <= 3.21428F ? feature20 <= 0.030303F ? 4 : 0 : 0
                : feature46 <= 0.347826F ? feature26 <= 0.175F ? 1 : 4 : 4 : 1 : feature10 <= 0.481519F ? 1 : 5 : feature7 <= 0.023622F ? 4 : 0
                : feature33 <= 0.04848F
                ? feature37 <= 76.65989F
                ? feature17 <= 0.01087F ? 0
                : feature37 <= -39.10032F ? 5
                : feature21 <= 0.022599F
                ? feature20 <= 0.033981F
                ? feature1 <= 0.897227F ? 0
                : feature10 <= 0.881459F
                ? feature34 <= 0.249154F ? feature9 <= 0.506369F ? feature41 <= 54.181644F ? 4 : 0 : feature19 <= 0.05F ? 0 : 4
                : feature7 <= 0.026217F ? feature1 <= 0.958239F ? 0 : 4 : 4 : 0 : 4 : feature5 <= 0.059524F ? 5 : 0 : 1
                : feature43 <= -0.269841F
                ? feature2 <= 0.966124F
                ? feature39 <= -133.30817F ? 4
                : feature9 <= 0.420382F ? 5
                : feature2 <= 0.80242F ? 5
                : feature41 <= -34.79078F ? feature0 <= 0.175101F ? 4 : 5
                : feature15 <= 0.074627F
                ? feature22 <= 1.703258F ? feature43 <= -0.939206F ? 1 : feature21 <= 0.009259F ? 2 : 4
                : feature34 <= 0.578972F
                ? feature42 <= -18.254835F
                ? feature47 <= 0.389706F ? feature16 <= 0.041237F ? feature22 <= 1.814343F ? 2 : feature14 <= 0.059441F ? 2 : 0 : 2
                : feature22 <= 2.156156F ? 1 : 2 : 1 : 4 : 5 : feature26 <= 0.033123F ? 1 : 4
                : feature22 <= 4.349517F
                ? feature21 <= 0.003145F ? 0
                : feature6 <= 0.02807F ? feature9 <= 0.457143F ? 1 : 4
                : feature0 <= 0.008656F ? feature41 <= 34.54388F ? feature40 <= 3.970168F ? 4 : 0 : 4
                : feature43 <= 0.809495F
                ? feature45 <= 0.877889F
                ? feature31 <= -0.283053F
                ? feature10 <= 0.586105F ? feature13 <= 0.038657F ? feature0 <= 0.148218F ? 4 : 0 : 2
                : feature45 <= -0.426315F ? feature0 <= 0.109626F ? 4 : 0 : feature24 <= 2.015328F ? 1 : feature6 <= 0.038339F ? 2 : 4
                : feature28 <= 0.444795F ? feature0 <= 0.086643F ? 2 : 0
                : feature45 <= -0.718214F ? feature16 <= 0.033058F ? 1 : 2
                : feature43 <= -0.110139F ? feature6 <= 0.046099F ? feature21 <= 0.00905F ? 4 : 0 : 4
                : feature11 <= 0.165854F ? feature26 <= 0.063863F ? 2 : 1
                : feature19 <= 0.059524F
                ? feature32 <= -0.015884F ? feature47 <= 0.393103F ? feature27 <= 0.694492F ? 1 : 4 : 1
                : feature37 <= 48.817207F
                ? feature15 <= 0.043333F ? 0
                : feature40 <= 69.26332F
                ? feature39 <= 14.521303F ? feature46 <= 0.414474F ? 0 : 2
                : feature37 <= 44.979713F
                ? feature21 <= 0.02214F
                ? feature31 <= -0.156979F
                ? feature33 <= 0.080884F ? feature5 <= 0.070175F ? 4 : 2 : feature6 <= 0.055085F ? feature45 <= 0.83714F ? 1 : 4 : 2
                : feature40 <= 6.694068F ? 1 : 4 : 2 : 2 : feature38 <= 9.102037F ? 4 : 0
                : feature16 <= 0.046025F ? feature22 <= 1.300857F ? 1 : feature47 <= 0.402685F ? 4 : feature7 <= 0.032787F ? 0 : 1 : 0
                : feature14 <= 0.090909F ? 1 : 2
                : feature8 <= 0.003155F ? 0
                : feature47 <= 0.331169F ? 0
                : feature19 <= 0.030568F ? feature1 <= 0.933069F ? 0 : 4
                : feature4 <= 0.589972F ? feature6 <= 0.053659F ? feature0 <= 0.171159F ? 4 : 0 : 1
                : feature34 <= 0.18883F ? 0 : feature10 <= 0.42354F ? 4 : 1 : feature6 <= 0.064639F ? 1 : 0
                : feature27 <= 5.009485F
                ? feature5 <= 0.089347F
                ? feature46 <= 0.437956F
                ? feature3 <= 0.886865F
                ? feature25 <= 3.328536F ? feature5 <= 0.067194F ? 1 : 4
                : feature14 <= 0.096463F
                ? feature43 <= 0.941133F
                ? feature40 <= 9.934667F ? feature33 <= 0.221985F ? 4 : 0
                : feature47 <= 0.406015F ? feature41 <= 52.091877F ? 0 : feature17 <= 0.017361F ? 4 : 0 : 4 : 1 : feature26 <= 0.032915F ? 1 : 0
                : feature32 <= -0.015157F ? 0
                : feature40 <= 723.63934F ? feature19 <= 0.019763F ? 0 : feature32 <= 0.09612F ? 4 : feature1 <= 0.973405F ? 4 : 0 : 0
                : feature9 <= 0.51735F ? feature0 <= 0.128416F ? 1 : 2 : 0 : feature29 <= -1.703596F ? 2 : 4 : feature9 <= 0.520767F ? 2 : 1
                : feature22 <= 9.922135F
                ? feature1 <= 0.991281F
                ? feature46 <= 0.438849F
                ? feature21 <= 0.027237F
                ? feature6 <= 0.050542F
                ? feature45 <= 0.978832F
                ? feature47 <= 0.404412F
                ? feature25 <= 3.753724F ? feature22 <= 6.900272F ? 0 : 1
                : feature47 <= 0.381579F
                ? feature4 <= 0.878231F ? feature24 <= 2.710809F ? feature9 <= 0.471875F ? 4 : 0 : 0 : feature31 <= -0.211578F ? 4 : 0
                : feature4 <= 0.744214F ? 0 : 4 : feature18 <= 0.039568F ? 1 : 0 : 1
                : feature43 <= -0.511919F ? 5 : feature14 <= 0.095941F ? feature18 <= 0.062092F ? 0 : 2 : 2 : feature41 <= 22.39337F ? 1 : 4
                : feature7 <= 0.027682F ? feature1 <= 0.982229F ? feature0 <= 0.098925F ? 1 : 2 : 4 : 0
                : feature22 <= 8.830264F ? feature8 <= 0.046632F ? 4 : 0 : 0
                : feature14 <= 0.046875F ? feature1 <= 0.982488F ? 0 : 5
                : feature1 <= 0.885601F
                ? feature45 <= -0.236401F ? 3 : feature42 <= 47.36303F ? feature17 <= 0.02454F ? feature8 <= 0.02069F ? 2 : 0 : 0 : 0
                : feature42 <= -80.95105F
                ? feature23 <= 4.072852F ? feature42 <= -93.9095F ? feature47 <= 0.390071F ? feature12 <= 0.249489F ? 2 : 0 : 2 : 5 : 3
                : feature0 <= 0.079864F
                ? feature42 <= 135.56584F
                ? feature16 <= 0.029412F ? feature38 <= 5.356047F ? 2 : feature4 <= 0.428243F ? feature0 <= 0.010476F ? 2 : 0 : 0 : 0
                : feature17 <= 0.009709F ? 2 : feature29 <= -2.201792F ? 0 : feature0 <= 0.024677F ? 4 : 2
                : feature42 <= -21.518106F ? feature27 <= 15.22375F ? 2 : 0 : 0
                : feature42 <= -13.578925F
                ? feature26 <= 0.121875F
                ? feature36 <= 0.156203F
                ? feature34 <= 0.176698F ? 4
                : feature41 <= 28.977037F ? feature16 <= 0.02847F ? 2 : feature8 <= 0.017483F ? 5 : feature8 <= 0.022026F ? 2 : 1
                : feature5 <= 0.07554F ? feature0 <= 0.150972F ? 2 : 0 : 1
                : feature1 <= 0.952492F
                ? feature1 <= 0.207549F ? feature1 <= 0.166087F ? 1 : 2
                : feature18 <= 0.031373F ? feature11 <= 0.486153F ? feature0 <= 0.186808F ? 0 : 1 : 2
                : feature45 <= -0.113008F ? feature0 <= 0.087923F ? 4 : feature15 <= 0.049834F ? 5 : 2
                : feature37 <= 0.158826F
                ? feature41 <= -38.552773F ? 1
                : feature0 <= 0.177947F ? feature1 <= 0.762445F ? 5 : 1 : feature4 <= 0.26121F ? 2 : feature11 <= 0.385253F ? 5 : 2
                : feature4 <= 0.146949F ? 2 : feature23 <= 0.81139F ? feature23 <= 0.772082F ? 2 : feature28 <= 0.515723F ? 1 : 2 : 2
                : feature7 <= 0.013652F ? 5 : feature12 <= 0.314664F ? 1 : 2
                : feature0 <= 0.209369F
                ? feature39 <= -49.22234F ? 0 : feature42 <= -35.92705F ? 2 : feature15 <= 0.071429F ? feature1 <= 0.913005F ? 0 : 1 : 2 : 5
                : feature36 <= 2.122557F
                ? feature0 <= 0.037045F
                ? feature10 <= 0.870582F
                ? feature39 <= 65.54409F
                ? feature24 <= 1.150596F ? 1
                : feature14 <= 0.070513F ? feature22 <= 7.517144F ? 1 : 0
                : feature38 <= 7.604333F ? feature8 <= 0.01278F ? 2 : feature16 <= 0.035897F ? 1 : 0
                : feature7 <= 0.013072F ? 4 : feature34 <= 0.839328F ? feature13 <= 0.075909F ? feature41 <= 7.756702F ? 2 : 0 : 0 : 2
                : feature0 <= 0.004186F ? 4 : 1 : 4
                : feature47 <= 0.437086F
                ? feature23 <= 0.747166F ? feature7 <= 0.029412F ? 1 : 4
                : feature42 <= -12.508373F ? 4
                : feature1 <= 0.536993F ? 1
                : feature14 <= 0.071197F ? feature4 <= 0.603744F ? 2 : 1
                : feature29 <= -0.763036F ? feature41 <= -28.047983F ? 1 : feature10 <= 0.697475F ? 2 : 0
                : feature8 <= 0.020833F ? feature26 <= 0.072785F ? 0 : 2 : 1
                : feature23 <= 1.530894F
                ? feature4 <= 0.738589F
                ? feature35 <= 0.371943F ? 4
                : feature24 <= 1.649538F
                ? feature6 <= 0.048458F ? feature38 <= 9.549453F ? 2 : 1
                : feature4 <= 0.688831F ? feature42 <= 55.367443F ? 1 : feature40 <= 1.148293F ? 1 : 2 : 2
                : feature35 <= 0.654161F ? 1 : feature15 <= 0.046429F ? 1 : 2 : 1 : feature29 <= -1.072443F ? feature23 <= 2.214691F ? 2 : 0 : 1
                : feature5 <= 0.052083F ? 3 : 0
                : feature27 <= 3.99828F
                ? feature31 <= -0.042923F
                ? feature15 <= 0.039604F
                ? feature5 <= 0.057348F
                ? feature5 <= 0.034483F ? feature28 <= 0.512579F ? 5 : 1
                : feature43 <= 0.839943F
                ? feature14 <= 0.086142F ? feature28 <= 0.585443F ? feature31 <= -0.110509F ? 1 : feature10 <= 0.876198F ? 4 : 1 : 0 : 1 : 0
                : feature26 <= 0.1375F
                ? feature33 <= 0.054581F
                ? feature7 <= 0.029316F
                ? feature42 <= -34.06957F ? 1 : feature41 <= 64.12211F ? feature9 <= 0.53605F ? 4 : feature0 <= 0.170471F ? 1 : 4 : 1 : 1 : 1
                : feature10 <= 0.722399F ? 4 : 0
                : feature43 <= -0.59355F
                ? feature25 <= 0.630716F
                ? feature10 <= 0.85963F
                ? feature37 <= 14.84079F
                ? feature9 <= 0.445141F ? 5
                : feature1 <= 0.940698F
                ? feature5 <= 0.058091F ? 4
                : feature11 <= 0.63684F
                ? feature43 <= -0.990587F ? 0 : feature18 <= 0.03681F ? 0 : feature14 <= 0.07173F ? feature0 <= 0.441036F ? 0 : 4 : 4 : 0
                : feature9 <= 0.501577F ? 4 : 5
                : feature41 <= 45.867416F
                ? feature10 <= 0.804817F
                ? feature38 <= 0.345852F ? 4 : feature6 <= 0.059028F ? feature42 <= -94.643936F ? feature1 <= 0.931491F ? 1 : 4 : 4 : 3
                : feature1 <= 0.945427F ? 1 : 4 : 1 : feature9 <= 0.460317F ? 0 : 5
                : feature29 <= -0.167593F
                ? feature18 <= 0.069364F
                ? feature33 <= 0.117597F
                ? feature26 <= 0.003165F ? feature26 <= 0.001587F ? feature5 <= 0.074236F ? 4 : 3 : 0
                : feature17 <= 0.01444F ? feature17 <= 0.011321F ? 5 : feature0 <= 0.056964F ? 0 : 2
                : feature7 <= 0.011719F ? 5
                : feature38 <= 0.028157F ? 1
                : feature45 <= 0.556318F
                ? feature14 <= 0.059801F ? feature41 <= 18.037886F ? feature12 <= 0.176612F ? 0 : 5 : 4
                : feature0 <= 0.002519F ? 0
                : feature47 <= 0.414286F ? feature32 <= 0.00558F ? 4 : feature38 <= 0.697486F ? 2 : 4
                : feature33 <= 0.056833F ? feature9 <= 0.528662F ? feature28 <= 0.461059F ? 2 : 4 : 2 : 5
                : feature46 <= 0.507143F ? feature8 <= 0.067568F ? feature0 <= 0.032235F ? feature9 <= 0.476636F ? 2 : 5 : 2 : 4 : 4
                : feature30 <= -0.315678F ? 0 : 5 : feature28 <= 0.482866F ? 5 : feature10 <= 0.322413F ? 2 : 0 : feature28 <= 0.506329F ? 2 : 4
                : feature46 <= 0.516779F
                ? feature43 <= -0.253361F
                ? feature41 <= 5.28698F
                ? feature15 <= 0.079585F
                ? feature47 <= 0.443709F
                ? feature21 <= 0.021661F ? feature42 <= -52.351254F ? feature18 <= 0.06278F ? 4 : 0 : 0 : feature41 <= -17.75258F ? 0 : 2
                : feature1 <= 0.882517F ? 4 : 1 : 4
                : feature47 <= 0.453947F
                ? feature42 <= -44.317013F
                ? feature45 <= -0.139758F ? feature45 <= -0.851526F ? 0 : 4
                : feature42 <= -94.81054F ? 0
                : feature46 <= 0.388889F ? 4
                : feature26 <= 0.06962F ? feature5 <= 0.090909F ? 4 : 0 : feature0 <= 0.042042F ? 0 : feature0 <= 0.120583F ? 4 : 0
                : feature25 <= 0.475196F ? feature19 <= 0.041199F ? 1 : 4
                : feature6 <= 0.069444F
                ? feature30 <= -0.655785F ? 0
                : feature15 <= 0.083665F
                ? feature23 <= 0.149869F ? 0
                : feature43 <= -0.47109F ? feature0 <= 0.10297F ? 2 : feature0 <= 0.119883F ? 4 : 2
                : feature4 <= 0.852123F
                ? feature31 <= -0.097206F ? 4
                : feature18 <= 0.073643F
                ? feature7 <= 0.018519F ? feature1 <= 0.976994F ? 4 : 0
                : feature26 <= 0.194969F ? feature38 <= 0.114679F ? 4 : feature18 <= 0.054264F ? 2 : feature23 <= 0.344242F ? 2 : 0 : 4 : 4
                : feature0 <= 0.314772F ? 4 : 2 : 3 : 0 : feature34 <= 0.156828F ? feature41 <= 53.523438F ? 4 : 0 : 1
                : feature19 <= 0.074074F
                ? feature16 <= 0.035857F
                ? feature0 <= 0.151878F
                ? feature30 <= -0.09571F
                ? feature47 <= 0.442857F
                ? feature1 <= 0.989746F
                ? feature43 <= 0.753746F
                ? feature21 <= 0.003145F ? 0
                : feature19 <= 0.060606F
                ? feature20 <= 0.036036F
                ? feature15 <= 0.042654F ? feature42 <= 78.45112F ? 4 : 1
                : feature9 <= 0.387302F ? 0
                : feature42 <= 159.93016F
                ? feature21 <= 0.006734F
                ? feature16 <= 0.023715F ? 2 : feature43 <= 0.711236F ? feature9 <= 0.518987F ? 4 : feature29 <= -0.426644F ? 1 : 4 : 0
                : feature28 <= 0.384127F ? feature16 <= 0.034783F ? 0 : 1
                : feature34 <= 0.073222F ? 4
                : feature6 <= 0.026515F ? feature16 <= 0.033333F ? 0 : 1
                : feature21 <= 0.028777F
                ? feature31 <= -0.112482F ? 0
                : feature43 <= 0.685293F
                ? feature19 <= 0.029851F ? feature41 <= 48.18678F ? feature43 <= 0.661524F ? 4 : 0 : 1
                : feature19 <= 0.031621F ? feature14 <= 0.069388F ? 1 : 0
                : feature14 <= 0.114187F
                ? feature41 <= 74.32796F
                ? feature28 <= 0.609375F
                ? feature35 <= 0.162393F ? 0
                : feature18 <= 0.064309F
                ? feature41 <= 20.713438F ? feature20 <= 0.032258F ? 4 : 0
                : feature15 <= 0.072289F
                ? feature47 <= 0.409396F
                ? feature16 <= 0.035484F
                ? feature12 <= 0.127731F ? 0 : feature20 <= 0.024242F ? feature33 <= 0.018323F ? 0 : 4 : feature15 <= 0.049296F ? 4 : 0
                : feature0 <= 0.106599F ? 1 : 0 : 4 : 4 : feature47 <= 0.338235F ? 0 : 4 : 0 : feature0 <= 0.106684F ? 4 : 1 : 0
                : feature28 <= 0.489097F ? 4 : feature1 <= 0.851643F ? 4 : 0 : 0 : feature25 <= 0.877568F ? feature41 <= 43.726624F ? 1 : 0 : 4
                : 4 : feature3 <= 0.096305F ? 2 : 4
                : feature1 <= 0.688116F ? 1
                : feature19 <= 0.046784F
                ? feature22 <= 3.859702F ? feature6 <= 0.063973F ? feature47 <= 0.404412F ? 4 : feature8 <= 0.012821F ? 4 : 1 : 1 : 0
                : feature10 <= 0.642307F ? feature0 <= 0.021761F ? 0 : 2 : 1 : 4
                : feature26 <= 0.020505F ? feature8 <= 0.014151F ? 2 : 1
                : feature11 <= 0.205383F ? 0
                : feature21 <= 0.003145F ? 0 : feature36 <= 0.040223F ? 4 : feature34 <= 0.090746F ? 4 : feature40 <= 16.207003F ? 1 : 4
                : feature29 <= -0.107927F
                ? feature41 <= 43.22568F ? feature21 <= 0.020067F ? feature41 <= -24.46169F ? 5 : feature34 <= 0.076015F ? 4 : 0 : 5
                : feature32 <= -0.004008F ? 4 : 0 : 1
                : feature9 <= 0.574132F
                ? feature19 <= 0.023569F ? 1
                : feature47 <= 0.358621F ? feature9 <= 0.432602F ? 4 : feature16 <= 0.035599F ? 1 : 2
                : feature35 <= 0.322931F
                ? feature42 <= -13.788473F ? 1
                : feature34 <= 0.175118F
                ? feature32 <= -0.001673F ? feature12 <= 0.381557F ? 4 : 0
                : feature18 <= 0.060127F
                ? feature30 <= -0.091749F
                ? feature23 <= 0.107645F ? 1
                : feature45 <= -0.488975F ? feature6 <= 0.028986F ? 4 : 1 : feature20 <= 0.02952F ? 4 : feature14 <= 0.079848F ? 4 : 1 : 1
                : feature8 <= 0.013793F ? feature15 <= 0.073684F ? 4 : 0 : feature31 <= -0.093522F ? 1 : 0 : 1 : feature21 <= 0.013216F ? 0 : 1
                : feature0 <= 0.231552F ? 2 : 4
                : feature5 <= 0.051195F
                ? feature18 <= 0.076389F
                ? feature44 <= 0.263254F
                ? feature26 <= 0.01875F ? feature8 <= 0.026087F ? 1 : 4
                : feature40 <= 27.962273F
                ? feature47 <= 0.302632F ? 4 : feature9 <= 0.428125F ? 4 : feature12 <= 0.231394F ? 0 : feature38 <= 14.917565F ? 4 : 0
                : feature23 <= 0.479397F ? 2 : 4 : feature10 <= 0.572101F ? 2 : 1 : 3
                : feature31 <= -0.081974F
                ? feature34 <= 0.39648F
                ? feature12 <= 0.336646F
                ? feature4 <= 0.79354F
                ? feature7 <= 0.013423F ? feature21 <= 0.014981F ? 1 : 0
                : feature19 <= 0.033784F ? feature13 <= 0.129462F ? feature46 <= 0.402685F ? 0 : feature10 <= 0.401628F ? 2 : 4 : 1
                : feature16 <= 0.037234F
                ? feature38 <= 0.336628F ? feature20 <= 0.018116F ? 4 : 1 : feature0 <= 0.109695F ? 0 : feature34 <= 0.146484F ? 0 : 4
                : feature40 <= 150.04323F
                ? feature47 <= 0.460993F
                ? feature46 <= 0.3125F ? feature24 <= 0.252674F ? 1 : 0
                : feature4 <= 0.004751F ? 0
                : feature42 <= 164.24792F
                ? feature25 <= 3.29282F
                ? feature30 <= -0.178187F
                ? feature18 <= 0.071174F
                ? feature15 <= 0.04902F ? feature5 <= 0.077966F ? 4 : 1
                : feature31 <= -0.091844F
                ? feature15 <= 0.049834F ? 0
                : feature28 <= 0.574534F ? feature9 <= 0.498413F ? feature19 <= 0.057627F ? feature47 <= 0.357664F ? 1 : 4 : 1 : 4
                : feature8 <= 0.011834F ? 0 : 4 : feature4 <= 0.522323F ? feature26 <= 0.021875F ? 0 : feature36 <= 0.082575F ? 4 : 0 : 0
                : feature7 <= 0.035714F ? feature30 <= -0.210512F ? feature38 <= 0.141784F ? 4 : feature17 <= 0.019231F ? 4 : 0 : 4
                : feature0 <= 0.152835F ? 0 : 4 : feature15 <= 0.085271F ? feature43 <= 0.892941F ? feature12 <= 0.19979F ? 4 : 0 : 1 : 1
                : feature1 <= 0.817243F ? 1 : 4 : feature41 <= 50.300907F ? 4 : 1 : feature0 <= 0.236131F ? 1 : 4
                : feature0 <= 0.046001F ? feature1 <= 0.699992F ? 4 : 0 : 1
                : feature21 <= 0.003831F ? feature0 <= 0.05417F ? 4 : 1 : feature2 <= 0.912718F ? 2 : feature47 <= 0.471429F ? 4 : 2
                : feature9 <= 0.496875F ? 4 : 0 : 0
                : feature0 <= 0.442172F
                ? feature42 <= 163.28053F
                ? feature43 <= 0.614645F
                ? feature21 <= 0.003145F ? 0
                : feature21 <= 0.003215F ? feature28 <= 0.616352F ? 4 : 1
                : feature43 <= 0.237725F
                ? feature47 <= 0.335616F
                ? feature32 <= 0.030882F ? feature42 <= -4.546315F ? 4 : feature45 <= 0.814094F ? feature9 <= 0.512739F ? 4 : 0 : 0 : 2
                : feature34 <= 0.054682F ? 0
                : feature1 <= 0.405432F ? feature45 <= 0.913944F ? feature47 <= 0.457516F ? 0 : 4 : 4
                : feature21 <= 0.019868F
                ? feature15 <= 0.069597F
                ? feature10 <= 0.616411F
                ? feature7 <= 0.028846F ? 4
                : feature15 <= 0.053191F ? 0 : feature7 <= 0.029221F ? 0 : feature47 <= 0.350318F ? feature13 <= 0.018801F ? 0 : 4 : 4
                : feature41 <= 64.02125F ? feature45 <= 0.857799F ? 4 : feature20 <= 0.028807F ? feature14 <= 0.086538F ? 0 : 4 : 4 : 0
                : feature32 <= -0.002036F ? 4
                : feature1 <= 0.566674F ? 4
                : feature17 <= 0.021978F ? 0
                : feature0 <= 0.030669F ? 4 : feature6 <= 0.059055F ? feature43 <= -0.143774F ? feature0 <= 0.08521F ? 0 : 4 : 4 : 0
                : feature33 <= 0.021813F ? feature14 <= 0.076433F ? 4 : 0 : 4
                : feature18 <= 0.045045F ? 4
                : feature2 <= 0.944702F
                ? feature45 <= 0.90065F
                ? feature32 <= 0.01276F
                ? feature4 <= 0.790668F
                ? feature1 <= 0.935248F
                ? feature9 <= 0.485981F ? feature8 <= 0.036199F ? feature4 <= 0.305499F ? feature4 <= 0.224654F ? 0 : 4 : 0 : 4
                : feature7 <= 0.02027F ? 4
                : feature6 <= 0.081633F
                ? feature35 <= 0.139443F ? 0
                : feature4 <= 0.432741F
                ? feature36 <= 0.031525F ? feature45 <= -0.501488F ? 0 : feature8 <= 0.009901F ? 0 : feature28 <= 0.518634F ? 4 : 0 : 0
                : feature26 <= 0.044025F ? feature17 <= 0.025F ? 0 : 4 : 4 : 4 : 4 : 0 : feature21 <= 0.021583F ? 4 : 0 : 4 : 4
                : feature14 <= 0.116838F
                ? feature47 <= 0.461039F
                ? feature39 <= 126.12793F
                ? feature43 <= 0.97205F
                ? feature18 <= 0.094595F
                ? feature22 <= 0.025969F ? 0
                : feature35 <= 0.196509F ? 4 : feature43 <= 0.642421F ? 2 : feature42 <= 62.17155F ? feature23 <= 0.502649F ? 4 : 0 : 4 : 0
                : feature16 <= 0.038168F ? feature4 <= 0.249528F ? 5 : 4 : 0 : feature0 <= 0.020944F ? 0 : 1 : feature1 <= 0.876734F ? 0 : 2
                : feature7 <= 0.03169F ? 2 : 0 : feature22 <= 0.013346F ? 1 : 4 : feature29 <= -0.197795F ? 1 : 4
                : feature44 <= -0.416466F ? 4 : 0
                : feature36 <= 0.039777F
                ? feature31 <= -0.044663F
                ? feature43 <= 0.71572F
                ? feature43 <= -0.508522F ? feature9 <= 0.446875F ? 4 : 1
                : feature31 <= -0.048362F
                ? feature16 <= 0.030837F
                ? feature16 <= 0.030043F ? feature6 <= 0.037162F ? feature0 <= 0.254017F ? 1 : 4 : 4 : feature45 <= -0.079794F ? 4 : 1 : 4
                : feature7 <= 0.034483F ? 1 : 4 : feature30 <= -0.19163F ? 4 : 1 : feature26 <= 0.009494F ? 0 : 1
                : feature3 <= 0.930968F ? feature18 <= 0.026936F ? 0 : 1 : 2
                : feature46 <= 0.598592F
                ? feature39 <= 54.793007F
                ? feature43 <= -0.504404F
                ? feature28 <= 0.575F
                ? feature22 <= 0.081069F
                ? feature15 <= 0.057627F
                ? feature15 <= 0.041322F ? 5
                : feature14 <= 0.062069F ? feature2 <= 0.818607F ? 4 : 5 : feature43 <= -0.976305F ? feature21 <= 0.014354F ? 5 : 4 : 4
                : feature45 <= -0.07002F ? feature32 <= 0.00202F ? 4 : feature35 <= 0.047803F ? 0 : 4
                : feature6 <= 0.083056F
                ? feature11 <= 0.132223F ? 4
                : feature45 <= -0.058977F ? feature14 <= 0.082474F ? 4 : 0
                : feature45 <= 0.267988F
                ? feature32 <= 0.008066F
                ? feature28 <= 0.425397F ? 0
                : feature28 <= 0.563863F
                ? feature47 <= 0.375839F ? feature3 <= 0.310122F ? 0 : feature26 <= 0.039683F ? 4 : 5
                : feature30 <= -0.068517F ? feature29 <= -0.196015F ? 4 : 0 : 4 : 0 : 5
                : feature45 <= 0.800009F
                ? feature22 <= 0.001216F ? 4
                : feature37 <= 17.99649F
                ? feature22 <= 0.062133F
                ? feature32 <= 0.004093F
                ? feature20 <= 0.03125F
                ? feature22 <= 0.028829F
                ? feature25 <= 0.055774F ? 0
                : feature43 <= -0.911538F ? 0
                : feature41 <= 12.819765F ? feature33 <= 0.007779F ? 4 : feature13 <= 0.030776F ? 0 : feature38 <= 0.003947F ? 0 : 4
                : feature13 <= 0.052986F ? feature26 <= 0.012658F ? 0 : feature21 <= 0.009772F ? 0 : 4 : 0 : 0
                : feature2 <= 0.340855F ? feature0 <= 0.118841F ? 0 : 4 : 0 : feature0 <= 0.067637F ? 1 : 0 : 4
                : feature36 <= 0.007354F
                ? feature19 <= 0.036913F ? feature28 <= 0.550955F ? 0 : 4 : feature16 <= 0.035088F ? feature16 <= 0.033755F ? 4 : 0 : 4 : 1
                : feature14 <= 0.096552F ? feature3 <= 0.759695F ? 4 : 0 : 5 : feature0 <= 0.391223F ? 5 : feature0 <= 0.493264F ? 4 : 1
                : feature42 <= -51.15366F
                ? feature15 <= 0.070423F
                ? feature31 <= -0.022421F ? feature9 <= 0.547771F ? 4 : feature0 <= 0.014233F ? 4 : 0 : feature5 <= 0.055375F ? 2 : 0
                : feature5 <= 0.06867F ? feature5 <= 0.064057F ? 4 : 2 : 0
                : feature23 <= 0.103242F ? 4 : feature14 <= 0.092857F ? feature7 <= 0.033019F ? 2 : 0 : 0
                : feature46 <= 0.375839F ? 5
                : feature39 <= -97.24808F ? feature0 <= 0.043657F ? 4 : feature0 <= 0.047818F ? 1 : 5
                : feature20 <= 0.003155F ? 0
                : feature40 <= 11.687441F
                ? feature23 <= 0.165928F ? feature0 <= 0.422972F ? 4 : 0 : feature12 <= 0.490701F ? feature16 <= 0.026936F ? 0 : 2 : 4 : 0
                : feature11 <= 0.433118F
                ? feature38 <= 0.001556F
                ? feature14 <= 0.13F
                ? feature45 <= 0.981582F
                ? feature4 <= 0.015464F
                ? feature40 <= 0.000398F ? 4 : feature42 <= -1.925366F ? 0 : feature45 <= 0.978747F ? feature36 <= 0.00058F ? 4 : 0 : 0
                : feature38 <= 0.000397F
                ? feature0 <= 0.464388F ? 4 : feature26 <= 0.042857F ? feature18 <= 0.090615F ? 4 : 0 : feature6 <= 0.068966F ? 0 : 4
                : feature45 <= 0.579068F
                ? feature47 <= 0.463768F ? 4
                : feature28 <= 0.462733F ? feature0 <= 0.349684F ? 0 : 4
                : feature47 <= 0.464516F ? 0
                : feature20 <= 0.034749F ? feature38 <= 0.00063F ? feature33 <= 0.006327F ? 4 : 0 : 4 : feature0 <= 0.418477F ? 0 : 4
                : feature44 <= 0.400702F
                ? feature21 <= 0.003145F ? 0
                : feature21 <= 0.005882F ? 4
                : feature40 <= 0.000866F
                ? feature14 <= 0.096026F
                ? feature47 <= 0.533333F
                ? feature36 <= 0.000508F ? 4 : feature7 <= 0.045662F ? feature13 <= 0.04932F ? 4 : feature0 <= 0.403312F ? 0 : 4 : 0 : 0 : 4
                : feature20 <= 0.018051F ? 4
                : feature3 <= 0.439492F
                ? feature33 <= 0.015504F
                ? feature0 <= 0.575585F
                ? feature6 <= 0.083942F
                ? feature42 <= 7.673417F
                ? feature12 <= 0.037418F ? 0 : feature43 <= -0.27155F ? feature14 <= 0.096463F ? 0 : 4 : feature17 <= 0.015707F ? 0 : 4
                : feature12 <= 0.043704F ? 4
                : feature12 <= 0.119625F ? feature22 <= 0.007274F ? feature44 <= -0.512734F ? feature10 <= 0.362496F ? 0 : 4 : 0 : 4
                : feature5 <= 0.106007F ? 4 : 0 : 4 : 0 : 4 : feature27 <= 0.003411F ? 4 : 0 : feature24 <= 0.036677F ? 4 : 0
                : feature45 <= 0.999485F ? 4 : feature0 <= 0.146586F ? 0 : 4 : feature16 <= 0.044068F ? 0 : 4
                : feature45 <= -0.338555F
                ? feature14 <= 0.116667F
                ? feature26 <= 0.292453F ? feature2 <= 0.215125F ? feature1 <= 0.399402F ? 4 : 0 : 4 : feature0 <= 0.008545F ? 4 : 1
                : feature21 <= 0.015094F ? 0 : 4
                : feature40 <= 1.333837F
                ? feature42 <= -22.012869F
                ? feature42 <= -26.370033F
                ? feature21 <= 0.003145F ? 0
                : feature8 <= 0.042636F
                ? feature11 <= 0.386052F
                ? feature8 <= 0.003155F ? feature18 <= 0.071661F ? 0 : 4
                : feature25 <= 0.354814F
                ? feature16 <= 0.031746F ? feature9 <= 0.436306F ? 0 : feature47 <= 0.487179F ? feature47 <= 0.388158F ? 0 : 4 : 0
                : feature41 <= 81.20833F
                ? feature28 <= 0.450311F ? feature28 <= 0.443396F ? 4 : 0
                : feature15 <= 0.059072F ? feature21 <= 0.006329F ? 0 : feature12 <= 0.07777F ? 0 : 4
                : feature31 <= -0.016854F
                ? feature40 <= 0.006347F ? 0
                : feature31 <= -0.017174F ? feature41 <= -31.502144F ? 0 : feature8 <= 0.008333F ? feature5 <= 0.082803F ? 0 : 4 : 4
                : feature0 <= 0.287297F ? 0 : 4 : 4 : 0
                : feature12 <= 0.147802F ? feature5 <= 0.06734F ? 4 : feature46 <= 0.388889F ? 4 : feature47 <= 0.454545F ? 0 : 4 : 2
                : feature10 <= 0.580158F ? feature0 <= 0.051777F ? 4 : 1 : 0 : feature2 <= 0.820284F ? 0 : 1
                : feature43 <= -0.2581F
                ? feature21 <= 0.00813F ? feature15 <= 0.06734F ? feature14 <= 0.084F ? 0 : 4 : 0
                : feature14 <= 0.119454F
                ? feature3 <= 0.77442F
                ? feature46 <= 0.524823F
                ? feature28 <= 0.546584F ? feature47 <= 0.483871F ? 0 : feature9 <= 0.484375F ? 0 : 4 : feature1 <= 0.808572F ? 4 : 0 : 4
                : feature47 <= 0.461538F ? 4 : 0 : 4 : 4
                : feature44 <= -0.76862F
                ? feature43 <= 0.108498F
                ? feature0 <= 0.560745F
                ? feature8 <= 0.035088F
                ? feature39 <= -10.979864F
                ? feature1 <= 0.923944F
                ? feature15 <= 0.084291F ? feature45 <= 0.621599F ? feature16 <= 0.052632F ? 4 : feature1 <= 0.70374F ? 0 : 4 : 0 : 0 : 0 : 4
                : feature6 <= 0.068F ? 4 : 0 : feature38 <= 0.003187F ? 1 : 4
                : feature43 <= 0.281246F
                ? feature24 <= 0.052606F ? 0
                : feature33 <= 0.018741F
                ? feature16 <= 0.033981F ? 0
                : feature21 <= 0.005682F ? 0 : feature43 <= 0.112662F ? 0 : feature43 <= 0.213139F ? 4 : feature36 <= 0.000876F ? 0 : 4 : 0 : 4
                : feature46 <= 0.531469F
                ? feature44 <= -0.763484F ? feature15 <= 0.076655F ? 0 : 4
                : feature47 <= 0.343066F
                ? feature42 <= -9.385439F ? 4
                : feature0 <= 0.094223F ? feature18 <= 0.05F ? 4 : feature10 <= 0.530291F ? 0 : 4
                : feature42 <= -3.153644F ? 0 : feature9 <= 0.489097F ? feature12 <= 0.056618F ? 0 : 4 : 4
                : feature26 <= 0.0F ? feature29 <= -0.079784F ? 4 : 0
                : feature26 <= 0.001587F ? feature14 <= 0.093333F ? feature26 <= 0.001567F ? 0 : 4 : 4
                : feature26 <= 0.003125F ? 0
                : feature26 <= 0.004762F ? feature18 <= 0.110345F ? 4 : 0
                : feature26 <= 0.00625F ? 0
                : feature26 <= 0.007937F ? feature8 <= 0.045113F ? 4 : 0
                : feature26 <= 0.009375F ? 0
                : feature26 <= 0.011041F ? feature17 <= 0.011628F ? 0 : feature45 <= 0.631897F ? feature0 <= 0.171327F ? 0 : 4 : 4
                : feature26 <= 0.0125F ? feature26 <= 0.011111F ? feature1 <= 0.292951F ? 0 : 4 : 0
                : feature26 <= 0.014286F ? feature40 <= 0.765506F ? 4 : 0
                : feature26 <= 0.015625F ? 0
                : feature26 <= 0.01746F ? 4
                : feature26 <= 0.01875F ? 0
                : feature26 <= 0.020635F ? feature23 <= 0.019192F ? 0 : 4
                : feature26 <= 0.021875F ? 0
                : feature26 <= 0.02381F ? feature33 <= 0.004225F ? 0 : 4
                : feature26 <= 0.025F ? 0
                : feature26 <= 0.026984F ? feature38 <= 0.477943F ? 4 : 0
                : feature26 <= 0.028125F ? 0
                : feature26 <= 0.030159F ? feature22 <= 0.001103F ? 0 : feature19 <= 0.056391F ? 4 : 0
                : feature26 <= 0.031447F ? feature26 <= 0.03125F ? 0 : 4
                : feature26 <= 0.033333F ? 4
                : feature26 <= 0.034375F ? 0
                : feature26 <= 0.036508F ? feature20 <= 0.033457F ? 4 : feature14 <= 0.10299F ? 4 : 0
                : feature26 <= 0.0375F ? 0
                : feature26 <= 0.039683F ? 4
                : feature26 <= 0.040625F ? 0
                : feature26 <= 0.042857F ? feature16 <= 0.044534F ? 4 : feature22 <= 0.001578F ? 0 : 4
                : feature26 <= 0.04375F ? 0
                : feature26 <= 0.046032F ? 4
                : feature26 <= 0.046875F ? 0
                : feature26 <= 0.049206F ? 4
                : feature43 <= 0.018128F
                ? feature5 <= 0.062802F ? feature14 <= 0.083601F ? 0 : feature47 <= 0.416058F ? 0 : 4
                : feature30 <= -0.023971F
                ? feature30 <= -0.053741F
                ? feature6 <= 0.077519F
                ? feature10 <= 0.610785F ? feature24 <= 0.107095F ? feature5 <= 0.101215F ? 0 : 4 : 4 : feature18 <= 0.056911F ? 4 : 0 : 0
                : feature23 <= 0.195353F
                ? feature11 <= 0.25005F
                ? feature16 <= 0.031008F ? 4
                : feature32 <= 0.001568F
                ? feature30 <= -0.024742F
                ? feature16 <= 0.031579F ? 0
                : feature39 <= -4.576189F
                ? feature9 <= 0.544586F
                ? feature38 <= 0.054234F ? 4 : feature10 <= 0.407979F ? feature40 <= 0.017107F ? 0 : feature36 <= 0.000687F ? 0 : 4 : 0 : 0
                : feature6 <= 0.050633F ? feature16 <= 0.039106F ? 4 : 0 : 4 : 0 : feature27 <= 0.077376F ? 0 : 4
                : feature26 <= 0.169841F ? feature21 <= 0.01581F ? 4 : feature28 <= 0.498442F ? 0 : 4
                : feature24 <= 0.117922F ? 0 : feature23 <= 0.09373F ? 4 : 0 : feature28 <= 0.605016F ? 0 : 4 : 4
                : feature21 <= 0.003145F ? 0
                : feature21 <= 0.003546F ? feature24 <= 1.143281F ? 4 : feature0 <= 0.0013F ? 4 : 0
                : feature26 <= 0.05F ? 0
                : feature34 <= 0.011952F ? feature17 <= 0.014035F ? 4 : 0
                : feature26 <= 0.052381F ? feature21 <= 0.023256F ? 4 : 0
                : feature43 <= 0.608411F
                ? feature46 <= 0.42F
                ? feature43 <= 0.099943F ? 0
                : feature40 <= 0.073603F ? feature17 <= 0.020134F ? 0 : 4 : feature24 <= 0.144705F ? 4 : feature5 <= 0.065637F ? 4 : 0
                : feature26 <= 0.053459F ? 0
                : feature26 <= 0.055556F ? 4
                : feature26 <= 0.05625F ? 0
                : feature26 <= 0.05873F ? 4
                : feature26 <= 0.103125F
                ? feature0 <= 0.00979F ? 4
                : feature16 <= 0.026144F ? 4
                : feature26 <= 0.059375F ? 0
                : feature15 <= 0.060837F ? feature20 <= 0.022026F ? 4 : feature10 <= 0.522598F ? 0 : 4
                : feature26 <= 0.065079F ? feature18 <= 0.086022F ? 4 : 0
                : feature46 <= 0.521127F
                ? feature21 <= 0.019139F
                ? feature26 <= 0.102524F
                ? feature33 <= 0.023468F
                ? feature29 <= -0.111717F ? 4
                : feature32 <= 0.002332F
                ? feature32 <= 0.000409F
                ? feature14 <= 0.086957F ? 0
                : feature34 <= 0.027481F ? feature9 <= 0.402516F ? 0 : feature28 <= 0.487578F ? 4 : feature0 <= 0.116514F ? 4 : 0 : 0
                : feature38 <= 0.127802F ? 4 : feature1 <= 0.875313F ? 0 : 4 : 0 : 0 : 0 : feature9 <= 0.454259F ? 4 : 0 : 4
                : feature8 <= 0.003155F ? 0
                : feature38 <= 0.02909F ? feature14 <= 0.083624F ? feature9 <= 0.495327F ? 4 : 0 : 4
                : feature19 <= 0.027778F ? 0
                : feature13 <= 0.00207F ? 0
                : feature8 <= 0.011561F ? feature26 <= 0.27918F ? feature29 <= -0.047424F ? 4 : feature20 <= 0.022989F ? 0 : 4 : 0
                : feature7 <= 0.019481F ? 0
                : feature9 <= 0.433121F ? 0
                : feature0 <= 0.122484F
                ? feature9 <= 0.519108F
                ? feature31 <= -0.022854F ? feature2 <= 0.575009F ? 0 : feature42 <= 28.631186F ? 4 : feature34 <= 0.044392F ? 4 : 0 : 4
                : feature9 <= 0.561905F ? feature19 <= 0.055046F ? feature0 <= 0.022007F ? 0 : feature4 <= 0.284191F ? 0 : 4 : 4 : 4 : 0
                : feature5 <= 0.067797F ? 0 : feature44 <= 0.453979F ? feature16 <= 0.054745F ? 4 : 0 : 0
                : feature30 <= -0.012848F
                ? feature47 <= 0.555556F
                ? feature15 <= 0.085911F
                ? feature5 <= 0.078853F
                ? feature11 <= 0.332004F
                ? feature6 <= 0.042194F ? 4 : feature3 <= 0.309787F ? 4 : feature40 <= 0.000814F ? 4 : feature14 <= 0.082803F ? 4 : 0 : 4
                : feature44 <= -0.00953F
                ? feature7 <= 0.048611F
                ? feature6 <= 0.085616F
                ? feature34 <= 0.033049F
                ? feature35 <= 0.041027F
                ? feature17 <= 0.014925F
                ? feature19 <= 0.046429F ? feature26 <= 0.001567F ? 0 : feature14 <= 0.079872F ? 0 : 4 : feature16 <= 0.049618F ? 0 : 4
                : feature12 <= 0.040719F ? feature0 <= 0.44147F ? 4 : 0
                : feature42 <= 1.411516F ? 4
                : feature42 <= 3.235399F ? feature28 <= 0.52381F ? feature4 <= 0.155587F ? 4 : 0 : 4
                : feature9 <= 0.4375F ? 0 : feature20 <= 0.030303F ? 4 : feature16 <= 0.0375F ? 0 : 4
                : feature18 <= 0.04918F ? 4
                : feature41 <= 32.328598F
                ? feature19 <= 0.035156F ? 0
                : feature19 <= 0.041667F ? feature28 <= 0.455975F ? 0 : feature6 <= 0.054348F ? feature0 <= 0.015038F ? 4 : 0 : 4
                : feature6 <= 0.07451F ? feature41 <= 6.858618F ? 4 : 0 : 4 : 4 : 4 : feature31 <= -0.012424F ? 0 : 4
                : feature18 <= 0.077922F ? feature14 <= 0.100372F ? feature7 <= 0.04878F ? 0 : 4 : 0 : 4 : 4 : feature17 <= 0.037838F ? 4 : 1
                : feature15 <= 0.060284F ? 1 : 4 : feature43 <= 0.013736F ? 4 : 0
                : feature8 <= 0.003165F ? feature43 <= 0.352635F ? feature46 <= 0.536232F ? 0 : 2 : 1
                : feature43 <= -0.450843F ? feature4 <= 0.809175F ? 4 : 1
                : feature21 <= 0.003145F ? 0
                : feature21 <= 0.003663F ? feature47 <= 0.34058F ? 0 : feature7 <= 0.044776F ? 4 : 2
                : feature29 <= -0.698667F ? 4
                : feature13 <= 0.013415F
                ? feature21 <= 0.027322F ? feature8 <= 0.004608F ? 4 : feature47 <= 0.374194F ? feature1 <= 0.844109F ? 0 : 4 : 0 : 4
                : feature9 <= 0.45912F ? feature6 <= 0.036145F ? 2 : feature0 <= 0.001845F ? 0 : 4
                : feature7 <= 0.035019F
                ? feature17 <= 0.029316F
                ? feature47 <= 0.398693F ? feature11 <= 0.335101F ? 4 : feature1 <= 0.919077F ? 4 : 0
                : feature35 <= 0.053129F ? 4
                : feature13 <= 0.086019F
                ? feature45 <= 0.957471F ? feature40 <= 3.401641F ? feature40 <= 2.815673F ? feature9 <= 0.550314F ? 0 : 4 : 4 : 0 : 4 : 4 : 4
                : feature19 <= 0.038585F ? 4 : 0
                : feature20 <= 0.037559F
                ? feature18 <= 0.003145F ? 0
                : feature38 <= 0.194639F
                ? feature21 <= 0.003145F ? 0
                : feature42 <= -123.56617F ? feature0 <= 0.021157F ? 4 : 1
                : feature7 <= 0.013468F ? feature13 <= 0.148388F ? 4 : 1
                : feature36 <= 0.000212F ? 0
                : feature37 <= -21.999052F ? feature1 <= 0.608361F ? 0 : 2
                : feature14 <= 0.072664F ? feature13 <= 0.053936F ? 0 : 4
                : feature38 <= 0.047401F ? feature3 <= 0.927203F ? feature21 <= 0.018634F ? 4 : feature18 <= 0.04918F ? 1 : 4 : 1
                : feature1 <= 0.699992F ? 0 : feature5 <= 0.098726F ? 4 : feature3 <= 0.673986F ? 4 : 0
                : feature34 <= 0.331357F
                ? feature0 <= 0.076813F
                ? feature3 <= 0.422616F ? feature40 <= 4.733865F ? 0 : 4
                : feature42 <= 41.246597F
                ? feature47 <= 0.331169F ? 0
                : feature38 <= 4.174911F
                ? feature24 <= 0.386546F
                ? feature43 <= -0.445966F ? 2
                : feature32 <= 0.010364F
                ? feature43 <= 0.194413F ? feature46 <= 0.507353F ? feature27 <= 0.029275F ? feature11 <= 0.506266F ? 4 : 0 : 0 : 4 : 4 : 4
                : feature0 <= 0.000123F ? 0 : feature15 <= 0.049505F ? 2 : 4
                : feature21 <= 0.003145F ? 0
                : feature21 <= 0.003215F ? feature34 <= 0.199894F ? feature17 <= 0.007874F ? 1 : 4 : 0
                : feature46 <= 0.430657F ? feature42 <= 10.490239F ? feature38 <= 53.259827F ? feature6 <= 0.032967F ? 4 : 0 : 4 : 4
                : feature7 <= 0.007491F ? 4 : feature14 <= 0.085409F ? 0 : feature15 <= 0.056962F ? 4 : 0 : 4
                : feature11 <= 0.458719F ? 0 : feature23 <= 0.116122F ? feature0 <= 0.140083F ? 5 : 0 : feature41 <= -11.896462F ? 0 : 4
                : feature21 <= 0.003817F ? feature8 <= 0.013986F ? 0 : 1 : 4 : 0
                : feature43 <= 0.986569F
                ? feature31 <= 0.024434F
                ? feature15 <= 0.050336F
                ? feature15 <= 0.05F
                ? feature17 <= 0.020661F ? feature4 <= 0.583972F ? feature31 <= -0.024211F ? 0 : 4 : 4
                : feature6 <= 0.066445F
                ? feature5 <= 0.050584F ? 1
                : feature47 <= 0.407407F ? feature3 <= 0.703888F ? 4 : 1 : feature22 <= 0.011216F ? feature1 <= 0.764423F ? 4 : 0 : 4 : 1 : 1
                : feature40 <= 0.00239F ? 4
                : feature44 <= 0.751752F
                ? feature30 <= -0.027437F
                ? feature22 <= 0.002779F ? feature1 <= 0.736251F ? 4 : 1
                : feature24 <= 0.049412F ? feature17 <= 0.02439F ? 0 : 4
                : feature1 <= 0.457528F ? 4
                : feature0 <= 0.294818F
                ? feature18 <= 0.028302F ? feature8 <= 0.015152F ? 0 : 4
                : feature46 <= 0.392857F ? feature19 <= 0.035088F ? 1 : feature46 <= 0.390728F ? 4 : 1
                : feature5 <= 0.103448F
                ? feature41 <= 75.59215F
                ? feature42 <= 136.98425F
                ? feature45 <= -0.491224F ? feature10 <= 0.552874F ? 4 : 0
                : feature43 <= 0.967117F
                ? feature47 <= 0.507353F
                ? feature7 <= 0.016064F ? feature42 <= 103.00952F ? 4 : 1
                : feature9 <= 0.514377F
                ? feature30 <= -0.093402F ? feature10 <= 0.469571F ? 0 : feature3 <= 0.748173F ? 1 : 4
                : feature18 <= 0.052117F ? feature1 <= 0.7369F ? feature3 <= 0.290099F ? 1 : 0 : feature9 <= 0.512739F ? 4 : 0
                : feature22 <= 0.006467F ? feature3 <= 0.518755F ? 4 : 0 : feature36 <= 0.019303F ? 4 : feature5 <= 0.078853F ? 4 : 0
                : feature40 <= 0.004676F ? 1 : 4 : feature0 <= 0.236013F ? 0 : 4
                : feature9 <= 0.485714F ? feature6 <= 0.044872F ? 4 : 1 : feature5 <= 0.061017F ? 0 : feature14 <= 0.096346F ? 4 : 0
                : feature3 <= 0.886961F ? 4 : feature30 <= -0.056731F ? feature38 <= 7.58456F ? 1 : 4 : 4 : feature38 <= 0.086146F ? 4 : 0
                : feature16 <= 0.033149F ? 0 : feature19 <= 0.048327F ? feature7 <= 0.017361F ? 4 : 0 : 4
                : feature6 <= 0.057508F
                ? feature29 <= -0.103949F ? 4
                : feature11 <= 0.190293F ? 4 : feature12 <= 0.197381F ? feature11 <= 0.26716F ? feature32 <= 0.001791F ? 0 : 4 : 0 : 4
                : feature32 <= 0.002355F ? 4 : feature6 <= 0.059859F ? 4 : 0
                : feature9 <= 0.468553F
                ? feature15 <= 0.076087F ? feature0 <= 0.426985F ? 4 : feature15 <= 0.070513F ? 4 : 0 : feature0 <= 0.449363F ? 1 : 4 : 4
                : feature10 <= 0.244556F ? 0
                : feature17 <= 0.011858F ? 0
                : feature26 <= 0.003165F ? 0
                : feature32 <= -0.002596F ? 0
                : feature46 <= 0.543046F ? feature20 <= 0.018182F ? feature5 <= 0.092308F ? 0 : 4 : 4 : feature0 <= 0.22775F ? 0 : 4
                : feature42 <= 75.56437F ? 4 : feature45 <= -0.569032F ? 4 : 0
                : feature42 <= 90.70681F ? 4 : feature10 <= 0.541976F ? 0 : feature8 <= 0.015267F ? 5 : 0
                : feature43 <= 0.581775F
                ? feature33 <= 0.027805F
                ? feature40 <= 0.000226F ? 1
                : feature0 <= 0.307672F ? feature12 <= 0.170462F ? feature7 <= 0.02521F ? feature2 <= 0.891923F ? 1 : 4 : 4 : 1 : 4 : 1
                : feature47 <= 0.561644F ? feature5 <= 0.075188F ? 1 : 4 : 1
                : feature22 <= 10.465552F
                ? feature28 <= 0.903125F
                ? feature9 <= 0.382445F ? 4
                : feature13 <= 0.669814F
                ? feature6 <= 0.069498F
                ? feature7 <= 0.005405F ? feature5 <= 0.08F ? 0 : 2
                : feature9 <= 0.530159F
                ? feature36 <= 3.08296F
                ? feature10 <= 0.480528F ? 4
                : feature20 <= 0.035714F
                ? feature7 <= 0.077519F
                ? feature6 <= 0.045833F ? feature10 <= 0.838457F ? feature27 <= 5.248899F ? feature33 <= 0.068531F ? 4 : 0 : 4 : 0 : 0 : 4
                : feature29 <= -1.786464F ? 0 : 2 : 2
                : feature9 <= 0.536508F ? 4
                : feature3 <= 0.852242F ? 0 : feature19 <= 0.063604F ? feature26 <= 0.185714F ? 0 : feature32 <= 0.282043F ? 4 : 0 : 1
                : feature6 <= 0.072961F ? 2 : 0 : feature21 <= 0.003145F ? 0 : feature1 <= 0.987578F ? 4 : 1 : 2
                : feature15 <= 0.035461F ? feature22 <= 54.7841F ? feature17 <= 0.024793F ? 0 : 5 : feature0 <= 0.01857F ? 3 : 2
                : feature31 <= -0.109494F ? feature9 <= 0.531646F ? 0 : 2
                : feature40 <= 21.905037F
                ? feature42 <= -28.821474F ? feature9 <= 0.415094F ? 0 : 2 : feature6 <= 0.034884F ? feature43 <= 0.373836F ? 0 : 2 : 0 : 0
                : feature3 <= 0.703193F
                ? feature10 <= 0.559905F
                ? feature1 <= 0.593825F
                ? feature11 <= 0.139748F ? feature35 <= 6.581728F ? 2 : feature12 <= 0.047665F ? 0 : feature6 <= 0.073593F ? 0 : 2 : 0 : 2
                : feature28 <= 0.596825F
                ? feature0 <= 0.187019F
                ? feature16 <= 0.029762F ? feature40 <= 72.45208F ? 5 : feature0 <= 0.023597F ? 3 : 0
                : feature27 <= 22.799517F ? 0
                : feature36 <= 23.719236F ? 0 : feature6 <= 0.056075F ? feature46 <= 0.371622F ? 3 : feature0 <= 0.099264F ? 3 : 0 : 5
                : feature43 <= -0.951255F ? feature1 <= 0.705423F ? 5 : 3
                : feature15 <= 0.032154F ? feature40 <= 62.04423F ? feature14 <= 0.031746F ? 0 : 5 : 3 : 3
                : feature0 <= 0.026923F ? feature20 <= 0.019048F ? 0 : 2 : feature18 <= 0.018868F ? 5 : 3
                : feature7 <= 0.014599F ? feature1 <= 0.9869F ? 0 : 2
                : feature37 <= 51.42838F
                ? feature0 <= 0.011198F ? 0
                : feature39 <= -72.218506F ? feature0 <= 0.099264F ? 3 : 0
                : feature47 <= 0.223881F ? 3
                : feature23 <= 8.598834F
                ? feature46 <= 0.396104F ? feature6 <= 0.057627F ? feature10 <= 0.849327F ? feature34 <= 3.432092F ? 5 : 0 : 5 : 0 : 0 : 0 : 3;
    }
}
