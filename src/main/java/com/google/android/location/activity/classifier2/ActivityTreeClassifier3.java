/*
 * Maps one fixed-length vector of float features to an integer score by walking a hard-coded
 * binary decision tree. The class holds no fields and shares no state, so each call depends only
 * on its 35 arguments. The same inputs always give the same score, and calls need no set-up or
 * ordering. The caller supplies the features in parameter order, and computeCode returns the value
 * of the single leaf reached.
 */
package com.google.android.location.activity.classifier2;

/**
 * Final and package-private, so only code in this package can create it and nothing can subclass
 * it. The whole tree lives in the single computeCode override, and the class holds no other data.
 */
final class ActivityTreeClassifier3 extends AbstractActivityTree {
    /**
     * There are no fields to initialise, so one instance can be shared. Creating a new instance
     * for each call produces the same results.
     */
    ActivityTreeClassifier3() {
    }

    // Generated decision tree over 35 feature values; each leaf is a fixed negative score.
    @Override
    public final int computeCode(float feature0, float feature1, float feature2, float feature3, float feature4,
            float feature5, float feature6, float feature7, float feature8, float feature9, float feature10,
            float feature11, float feature12, float feature13, float feature14, float feature15, float feature16,
            float feature17, float feature18, float feature19, float feature20, float feature21, float feature22,
            float feature23, float feature24, float feature25, float feature26, float feature27, float feature28,
            float feature29, float feature30, float feature31, float feature32, float feature33, float feature34) {
        // The nested conditional expression is read outward from its first test, feature25 against
        // 0.11441171. Each "a <= t ? x : y" sends the true case to x and the false case to y,
        // recursively, until a bare negative integer ends the path. Only the comparisons along
        // that one path are evaluated. A value exactly equal to a threshold takes the true branch,
        // because every test uses <=. A NaN argument makes every comparison it appears in false,
        // so it always follows the right-hand branch. For example, feature25 = 0.0, feature0 =
        // -5.0, feature7 = 0.3, feature16 = 1.0, feature2 = -4.0 and feature4 = 9.0 pass the first
        // six tests and return -73.
        return feature25 <= 0.11441171F
                ? feature0 <= -4.2086735F
                ? feature7 <= 0.41984215F
                ? feature16 <= 1.9611866F
                ? feature2 <= -3.2289884F
                ? feature4 <= 9.346014F ? -73
                : feature13 <= 0.47301057F
                ? feature25 <= -0.07061483F ? feature2 <= -7.3914385F ? -76 : -79
                : feature4 <= 9.977577F ? feature2 <= -8.018997F ? -79 : feature7 <= 0.123019665F ? -80 : -80
                : feature21 <= 0.17636123F ? -76 : feature10 <= 0.4254011F ? -78 : -79
                : feature28 <= 0.006188366F ? -78
                : feature15 <= 2.0613513F
                ? feature12 <= 0.61904377F
                ? feature3 <= 16.498146F
                ? feature16 <= 0.52209795F ? feature11 <= 0.5428525F ? -80 : -80
                : feature13 <= 0.58729744F ? -80 : feature8 <= 0.21765783F ? -80 : -80 : -79
                : feature0 <= -6.0880814F ? feature20 <= 0.22184907F ? -80 : -80 : -79
                : feature21 <= 0.2285801F ? feature34 <= 0.71535397F ? -80 : -79 : -79
                : feature30 <= 0.9994538F
                ? feature21 <= 0.15306094F ? -72
                : feature18 <= 6.265627F
                ? feature26 <= -0.044873916F ? feature11 <= 0.4857091F ? -72 : -76
                : feature8 <= 0.1987302F ? -79 : feature9 <= 0.2610063F ? -76 : -77 : -79
                : feature34 <= 1.0454104F
                ? feature2 <= 4.557645F
                ? feature27 <= 0.0014913748F
                ? feature33 <= 0.56789505F ? feature0 <= -9.650013F ? -77 : feature0 <= -8.834948F ? feature3 <= 13.573953F ? -80 : -80 : -79
                : feature27 <= -0.06747635F ? feature3 <= 13.544706F ? -80 : -74 : feature22 <= 0.07244659F ? -80 : -79
                : feature11 <= 0.4412642F ? -73
                : feature34 <= 0.21454014F ? -74
                : feature16 <= 1.3983505F ? feature3 <= 14.689011F ? feature19 <= 1.5352721F ? -79 : -80 : -77 : -76
                : feature34 <= 0.9467659F
                ? feature1 <= -2.901512F ? -76
                : feature14 <= 0.6571394F
                ? feature3 <= 14.630087F
                ? feature26 <= 0.03996758F ? feature6 <= 0.22396705F ? feature0 <= -5.5336742F ? -80 : -80 : -80
                : feature7 <= 0.36276966F
                ? feature25 <= -0.07143132F ? -79 : feature11 <= 0.5777836F ? -80 : feature12 <= 0.58729744F ? -80 : -80 : -78
                : feature34 <= 0.6008127F ? feature5 <= 0.21134862F ? -80 : feature2 <= 6.016815F ? -80 : -80
                : feature4 <= 9.6884F ? feature0 <= -5.1681523F ? -79 : -76
                : feature0 <= -4.8243217F
                ? feature19 <= 2.4032817F ? feature8 <= 0.33753285F ? feature4 <= 9.840142F ? -80 : -80 : -80
                : feature0 <= -6.3766184F ? -78 : -79 : -78 : -78
                : feature18 <= 2.2608082F ? feature0 <= -5.145344F ? -80 : -79 : feature33 <= 0.34860387F ? -79 : -75
                : feature4 <= 10.107498F
                ? feature1 <= -3.1106722F ? feature27 <= 0.0053503914F ? feature0 <= -8.137171F ? -73 : -78 : -69
                : feature5 <= 0.42902637F
                ? feature1 <= -0.98469144F ? feature0 <= -9.3761215F ? -72 : feature4 <= 9.758095F ? -79 : -74
                : feature3 <= 14.864145F
                ? feature18 <= 3.0536528F
                ? feature0 <= -8.88307F ? feature26 <= 0.07418662F ? -79 : -80
                : feature32 <= 2.1883922F ? feature10 <= 0.5587358F ? -79 : -79 : -77 : -76
                : feature1 <= 4.8849664F ? feature22 <= 0.19339027F ? -75 : feature7 <= 0.21449327F ? -79 : -74 : -79 : -74
                : feature7 <= 0.30598676F ? feature4 <= 10.30228F ? -80 : feature19 <= 1.3557096F ? -80 : -80 : -79
                : feature1 <= -2.6594143F
                ? feature27 <= 0.08869174F
                ? feature20 <= 0.5144812F ? feature5 <= 0.28705916F ? feature1 <= -4.05019F ? -77 : -79 : -74
                : feature6 <= 0.19242099F ? -77 : -70
                : feature30 <= 0.9889096F ? -75
                : feature11 <= 0.5509554F ? feature7 <= 0.18867925F ? -73 : feature0 <= -7.0446777F ? -67 : -70 : -75
                : feature27 <= 0.04614068F
                ? feature17 <= 3.9327106F
                ? feature33 <= 0.60809433F ? feature25 <= -0.072582304F ? -79 : feature33 <= 0.36806846F ? -79 : -80
                : feature6 <= 0.17980257F
                ? feature23 <= 0.33154583F ? -78
                : feature1 <= 2.6799707F
                ? feature24 <= 0.16536206F ? -80 : feature12 <= 0.5142909F ? feature25 <= -0.044660047F ? -80 : -78 : -80 : -78
                : feature5 <= 0.2271316F ? -76 : feature9 <= 0.30915135F ? -78 : -79
                : feature5 <= 0.26813152F
                ? feature33 <= 0.208895F ? -76
                : feature17 <= 4.739377F ? -77 : feature11 <= 0.4745223F ? feature5 <= 0.123019665F ? -78 : -80 : -78
                : feature32 <= 0.6654218F ? -72 : -77
                : feature14 <= 0.5587358F
                ? feature11 <= 0.469846F
                ? feature9 <= 0.13249344F ? -73
                : feature27 <= 0.10566913F ? feature4 <= 9.879469F ? feature13 <= 0.39681932F ? -76 : -72 : -78
                : feature3 <= 15.532129F ? feature26 <= 0.4710704F ? feature24 <= 0.8379848F ? -75 : -78 : -79
                : feature28 <= 0.10290763F ? -78 : -80
                : feature8 <= 0.29336837F
                ? feature13 <= 0.4888938F ? feature7 <= 0.16718414F ? feature25 <= -0.09402211F ? -80 : -80 : -79
                : feature23 <= 0.98386544F ? -77 : -79 : feature31 <= 1.2550105e-06F ? -77 : -74
                : feature0 <= -5.988765F ? feature31 <= 1.2197689e-06F ? -77 : -72 : -69
                : feature21 <= 0.29704654F
                ? feature27 <= 0.00842959F
                ? feature20 <= 0.035702214F ? -75
                : feature22 <= 0.33551884F
                ? feature17 <= 1.665702F
                ? feature21 <= 0.03675819F ? -77
                : feature3 <= 15.78084F
                ? feature3 <= 14.635263F ? feature3 <= 14.079554F ? feature9 <= 0.35646045F ? -79 : feature2 <= -1.279499F ? -80 : -80 : -79
                : -80 : feature1 <= 3.2016444F ? -77 : -80 : feature3 <= 14.3453865F ? -74 : -80 : -74
                : feature32 <= 0.7995647F
                ? feature26 <= 0.04132103F
                ? feature30 <= 0.99996626F ? feature26 <= -0.12964424F ? -73 : feature1 <= -2.4949622F ? -67 : -73
                : feature23 <= 0.17873284F ? -66 : -68 : feature16 <= 1.2975656F ? -77 : -71
                : feature22 <= 0.29193217F
                ? feature12 <= 0.6539749F ? feature18 <= 1.6571548F ? -77 : feature12 <= 0.60634524F ? -79 : -78 : -72 : -72
                : feature6 <= 0.35962504F ? feature0 <= -5.651822F ? -77 : feature4 <= 9.716452F ? -73 : -69
                : feature32 <= 0.4353552F ? feature26 <= 0.07290523F ? feature20 <= 0.3789659F ? -65 : -66 : -70
                : feature9 <= 0.4542632F ? -73 : feature0 <= -5.8113747F ? -70 : -66
                : feature14 <= 0.5309235F
                ? feature25 <= -0.24976528F
                ? feature5 <= 0.4416448F
                ? feature13 <= 0.5047569F
                ? feature13 <= 0.41905183F
                ? feature26 <= -0.13264161F ? feature3 <= 10.384008F ? -70 : feature2 <= 8.79493F ? -74 : feature3 <= 11.399237F ? -79 : -76
                : feature31 <= 0.0011913301F
                ? feature12 <= 0.22857374F ? -73
                : feature20 <= 0.14684087F ? -74
                : feature18 <= 14.965916F
                ? feature27 <= -0.048568793F
                ? feature17 <= 4.7934675F ? feature33 <= 0.7799021F ? -79 : feature27 <= -0.3765062F ? -79 : -80 : -77
                : feature4 <= 9.598183F
                ? feature33 <= 0.10778996F ? -73
                : feature24 <= 0.73666036F
                ? feature4 <= 9.322847F ? -78
                : feature14 <= 0.33332664F ? -76
                : feature30 <= 0.99869573F ? feature9 <= 0.23027626F ? -75 : -71 : feature23 <= 0.5681332F ? -77 : -73
                : feature5 <= 0.1640395F ? -79 : feature1 <= 4.1443095F ? -76 : -78
                : feature10 <= 0.5523865F
                ? feature12 <= 0.46666127F
                ? feature34 <= 1.645455F
                ? feature14 <= 0.3777715F
                ? feature34 <= 0.94333935F ? feature5 <= 0.15142107F ? -77 : feature26 <= 0.08118364F ? -79 : -78
                : feature25 <= -3.583163F ? -78
                : feature18 <= 3.7214653F ? -78
                : feature19 <= 8.28597F
                ? feature34 <= 1.2859627F ? feature8 <= 0.26813152F ? feature27 <= 0.06474379F ? -79 : feature4 <= 9.856247F ? -79 : -80 : -80
                : feature34 <= 1.3968623F ? -78 : -80 : -78
                : feature26 <= 0.158551F ? feature27 <= 0.06747791F ? feature9 <= 0.26813152F ? -76 : -78 : -79
                : feature28 <= 0.07651234F ? -77 : -75
                : feature18 <= 9.029545F
                ? feature26 <= 0.0907232F ? feature31 <= 8.566867e-06F ? -79 : feature9 <= 0.21765783F ? -77 : -73 : -79 : -74 : -74 : -74
                : feature14 <= 0.35237443F ? feature25 <= -0.54878867F ? -80 : -80 : -78
                : feature12 <= 0.3777715F ? feature15 <= 13.520749F ? feature7 <= 0.13563809F ? -72 : -77 : -78 : -73
                : feature5 <= 0.23100188F
                ? feature28 <= 0.035439037F
                ? feature0 <= -0.90270984F ? -75
                : feature6 <= 0.24920389F ? feature2 <= 2.5620828F ? -80 : feature0 <= -0.26975197F ? -79 : -77 : -76
                : feature27 <= -0.037759393F ? feature30 <= 0.9973235F ? -76 : -79
                : feature4 <= 9.672808F
                ? feature3 <= 10.812145F ? -70
                : feature27 <= 0.11042122F ? feature0 <= -0.6231768F ? feature26 <= 0.19630265F ? -76 : -79 : -73
                : feature34 <= 3.1681051F ? -74 : -72
                : feature29 <= 0.08264352F
                ? feature7 <= 0.20503941F ? feature8 <= 0.123019665F ? -80 : feature5 <= 0.10441454F ? -79 : -77
                : feature34 <= 1.0120019F ? -75 : feature12 <= 0.40951785F ? -76 : -78
                : feature25 <= -1.0649111F ? feature11 <= 0.42856568F ? -75 : -72 : -76
                : feature10 <= 0.530154F
                ? feature1 <= 9.663554F
                ? feature3 <= 11.145953F
                ? feature8 <= 0.33968312F ? feature20 <= 0.19284898F ? -70 : feature14 <= 0.42221642F ? -71 : -74
                : feature1 <= 0.067363635F ? -78 : -73
                : feature23 <= 0.7539265F
                ? feature11 <= 0.42856568F ? -79
                : feature1 <= 1.8448913F ? -75 : feature24 <= 0.39291415F ? feature8 <= 0.28705916F ? -80 : -75 : -79
                : feature1 <= 7.6439466F
                ? feature10 <= 0.48254454F ? feature23 <= 1.0344083F ? -75 : feature11 <= 0.46349674F ? -79 : -76
                : feature6 <= 0.30598676F ? -72 : -77 : -71 : -68
                : feature31 <= 2.0372107e-05F
                ? feature33 <= 0.84084076F
                ? feature22 <= 0.40690655F ? -70 : feature4 <= 9.756893F ? feature25 <= -0.45968005F ? -69 : -73 : -74 : -75 : -68
                : feature12 <= 0.530154F
                ? feature22 <= 0.55629593F
                ? feature9 <= 0.3911711F
                ? feature28 <= 0.03112087F ? feature32 <= 0.766715F ? -76 : -79
                : feature1 <= 0.23991756F ? feature20 <= 0.27229142F ? -70 : -73
                : feature10 <= 0.5551951F ? feature2 <= 9.237327F ? -76 : -78 : -73 : -71
                : feature1 <= 8.049926F ? feature34 <= 1.3812244F ? feature5 <= 0.35962504F ? feature6 <= 0.2879747F ? -73 : -70 : -69 : -75
                : -67
                : feature6 <= 0.21765783F ? -73
                : feature20 <= 0.31950906F ? feature16 <= 1.7340037F ? -71 : -68
                : feature33 <= 0.77935886F ? -68 : feature6 <= 0.32491443F ? -67 : feature12 <= 0.6444409F ? -65 : -65
                : feature31 <= 2.4763078e-06F
                ? feature25 <= -0.80012006F
                ? feature33 <= 0.14466451F ? -70 : feature32 <= 0.38318604F ? -67 : feature19 <= 2.8757052F ? -65 : -66
                : feature11 <= 0.5460372F ? feature29 <= 0.04374916F ? -68 : -74 : feature8 <= 0.3690789F ? -66 : -70
                : feature2 <= 5.7791224F ? feature32 <= 0.9417926F ? -65 : -67 : -68
                : feature1 <= -4.845928F
                ? feature3 <= 15.128664F
                ? feature5 <= 0.36593425F
                ? feature21 <= 0.30163065F ? feature6 <= 0.270704F ? feature34 <= 0.98162174F ? -78 : feature17 <= 1.868541F ? -79 : -80 : -78
                : feature24 <= 0.41381848F ? -78 : -75 : -73
                : feature10 <= 0.4254011F
                ? feature15 <= 0.91345525F ? -66 : feature11 <= 0.3682577F ? -66 : feature14 <= 0.40822786F ? -70 : -67
                : feature6 <= 0.28705916F
                ? feature25 <= 0.01223156F ? -68
                : feature23 <= 0.51292884F ? feature10 <= 0.4857091F ? -76 : -79 : feature2 <= -5.189685F ? -76 : -73
                : feature14 <= 0.45714748F ? -72 : feature1 <= -6.5450754F ? feature24 <= 0.46500564F ? -67 : -65 : -70
                : feature0 <= 3.64612F
                ? feature4 <= 9.599788F
                ? feature4 <= 9.312681F
                ? feature32 <= 0.14321627F ? -75
                : feature2 <= 8.714267F ? feature1 <= 1.0890119F ? -78 : feature14 <= 0.47301057F ? feature15 <= 1.8758389F ? -80 : -80 : -79
                : feature1 <= 0.34136897F ? feature4 <= 9.264608F ? -77 : -78 : -75
                : feature1 <= 0.95978177F
                ? feature19 <= 4.480948F
                ? feature26 <= 0.061650127F
                ? feature34 <= 1.0086881F ? feature21 <= 0.19947371F ? feature4 <= 9.477355F ? -72 : -77 : feature0 <= -0.9694327F ? -71 : -74
                : feature28 <= 0.02061435F ? -73 : feature1 <= -0.9025422F ? -70 : -67
                : feature3 <= 10.861508F ? -67 : feature8 <= 0.26813152F ? -75 : -70 : -75
                : feature4 <= 9.505037F
                ? feature26 <= 0.055404592F
                ? feature24 <= 0.061136387F ? -79 : feature28 <= 0.035476014F ? feature11 <= 0.47301057F ? -78 : -75 : -74
                : feature1 <= 2.0546095F ? feature5 <= 0.31229597F ? feature25 <= -0.11426922F ? -77 : -79 : -74
                : feature11 <= 0.48254454F ? feature9 <= 0.28074992F ? -76 : -78
                : feature9 <= 0.25236845F ? -78 : feature12 <= 0.40951785F ? -80 : -79
                : feature16 <= 0.37336117F ? -79
                : feature0 <= -2.927525F ? feature1 <= 4.4524255F ? -76 : -68
                : feature1 <= 5.978428F
                ? feature8 <= 0.25867766F ? feature6 <= 0.18296713F ? feature7 <= 0.19558555F ? -74 : -77 : -70
                : feature14 <= 0.47935984F ? feature4 <= 9.54619F ? -74 : -78 : -74 : feature1 <= 8.726107F ? -78 : -76
                : feature1 <= 0.21807475F
                ? feature28 <= 0.061721794F
                ? feature16 <= 0.58320737F ? feature32 <= 0.7254822F ? -73 : -71
                : feature10 <= 0.39681932F ? feature4 <= 9.865764F ? -75 : feature6 <= 0.16087493F ? -69 : -73
                : feature14 <= 0.51745546F
                ? feature2 <= 9.418728F
                ? feature0 <= -3.0393312F ? feature30 <= 0.9996273F ? -77 : feature4 <= 9.951916F ? feature14 <= 0.43809965F ? -80 : -80 : -79
                : feature32 <= 0.16837254F ? -72
                : feature33 <= 0.26235282F ? -78 : feature9 <= 0.29653293F ? feature32 <= 0.57927734F ? -77 : -76 : -73
                : feature29 <= 0.044342414F
                ? feature18 <= 3.4795237F ? feature26 <= -0.17231272F ? -77 : feature23 <= 0.3839415F ? -72 : -75 : -72 : -77 : -74
                : feature0 <= -2.1800094F ? -75 : -70
                : feature14 <= 0.42221642F
                ? feature33 <= 0.7254205F
                ? feature8 <= 0.1987302F
                ? feature26 <= 0.18168914F
                ? feature2 <= 8.670317F ? feature14 <= 0.34920985F ? -78 : feature25 <= -0.102963455F ? -74 : -75 : -78 : -78
                : feature23 <= 0.58931273F
                ? feature25 <= 0.059657782F
                ? feature1 <= 5.3040075F
                ? feature33 <= 0.24891919F ? feature11 <= 0.5191083F ? -77 : -79 : feature25 <= -0.072680086F ? -79 : -80 : -77 : -74
                : feature14 <= 0.3682577F ? feature11 <= 0.41905183F ? feature0 <= -1.6941729F ? -80 : -80 : -79
                : feature25 <= -0.1666038F ? -77 : feature1 <= 2.6452408F ? -78 : feature20 <= 0.27412903F ? -79 : -80
                : feature1 <= 5.9901304F
                ? feature27 <= 0.033967085F ? feature27 <= 0.008476806F ? -77 : feature16 <= 1.5792689F ? -80 : -79
                : feature4 <= 9.85596F ? -75 : -78
                : feature32 <= 0.20864487F ? -78
                : feature25 <= -0.18715529F ? -79 : feature33 <= 1.3219831F ? feature7 <= 0.28074992F ? -80 : -80 : -79
                : feature19 <= 2.4290652F
                ? feature2 <= -7.173576F ? feature0 <= 2.3968458F ? feature10 <= 0.4888938F ? -72 : feature4 <= 9.97531F ? -75 : -79 : -79
                : feature34 <= 0.6473634F ? feature13 <= 0.4888938F ? -80 : -79
                : feature25 <= -0.10318266F
                ? feature4 <= 9.879068F ? feature25 <= -0.13801569F ? feature4 <= 9.735945F ? -76 : -78 : -75
                : feature18 <= 2.9003534F ? feature30 <= 0.99984336F ? -80 : -79 : -76
                : feature10 <= 0.5714343F
                ? feature6 <= 0.13249344F ? feature17 <= 0.9749578F ? -76 : -78
                : feature4 <= 9.709072F ? feature24 <= 0.1580638F ? feature3 <= 12.478172F ? -80 : -80 : -79
                : feature15 <= 0.4480712F ? -78
                : feature16 <= 1.2827649F ? feature33 <= 1.0428243F ? feature14 <= 0.49524307F ? feature1 <= 1.558147F ? -80 : -80 : -79 : -79
                : -78 : feature26 <= 0.03246312F ? -76 : feature24 <= 0.2971989F ? feature25 <= -0.04719311F ? -76 : -79 : -79
                : feature16 <= 1.6971308F
                ? feature12 <= 0.5079416F
                ? feature19 <= 2.605062F ? -76
                : feature25 <= -0.06599084F ? feature26 <= 0.14280103F ? feature7 <= 0.3343882F ? -79 : -80 : -78 : -78 : -75
                : feature29 <= 0.050818216F
                ? feature14 <= 0.48254454F ? feature34 <= 1.0259261F ? feature0 <= -2.2134852F ? -75 : -77 : -78
                : feature18 <= 4.7754498F ? -71 : -76
                : feature33 <= 0.2552517F ? -76 : feature24 <= 0.7063415F ? feature10 <= 0.55555105F ? -75 : -68 : -69
                : feature11 <= 0.45742437F
                ? feature3 <= 14.991226F
                ? feature32 <= 1.069441F
                ? feature1 <= 0.31344372F ? feature2 <= 2.5023866F ? feature2 <= 0.27670357F ? feature33 <= 0.8339909F ? -80 : -80 : -77 : -72
                : feature1 <= 4.2183237F
                ? feature0 <= 9.217329F ? feature12 <= 0.44761348F ? feature16 <= 1.8342845F ? -75 : feature6 <= 0.21447337F ? -73 : -69 : -77
                : -79 : -79 : feature15 <= 2.8734956F ? feature27 <= -0.00101752F ? -79 : feature28 <= 0.026310038F ? -69 : -72 : -77
                : feature21 <= 0.56266314F
                ? feature0 <= 6.798438F
                ? feature34 <= 0.53711945F ? feature26 <= 0.04479133F ? -79 : -80
                : feature32 <= 0.68210685F ? feature16 <= 2.3146827F ? feature7 <= 0.24920389F ? -80 : -80 : -78
                : feature28 <= 0.02845721F ? -79 : -76
                : feature16 <= 1.4289567F ? -79 : feature2 <= -1.9030864F ? feature7 <= 0.2208224F ? -79 : -78 : -74 : -76
                : feature12 <= 0.60501695F
                ? feature20 <= 0.72395515F
                ? feature2 <= 1.163003F
                ? feature34 <= 0.5189347F
                ? feature28 <= 0.048103176F
                ? feature34 <= 0.36604428F ? feature22 <= 0.13867903F ? -80 : -80
                : feature23 <= 0.5887562F ? feature21 <= 0.13318051F ? -79 : feature19 <= 2.3877902F ? -80 : -80 : -79
                : feature3 <= 15.672377F ? -80 : -80
                : feature5 <= 0.40062493F
                ? feature10 <= 0.530154F
                ? feature18 <= 5.9662714F
                ? feature2 <= 0.30021435F
                ? feature0 <= 7.3784685F
                ? feature18 <= 2.5259018F
                ? feature30 <= 0.99972725F ? -78 : feature28 <= 0.017797824F ? -78 : feature22 <= 0.19224453F ? -80 : -80
                : feature21 <= 0.27243465F ? feature7 <= 0.31229597F ? feature21 <= 0.16128802F ? -80 : -80 : -79
                : feature23 <= 0.6744801F ? -79 : -80
                : feature33 <= 0.29667276F ? feature8 <= 0.29653293F ? feature26 <= 0.09986168F ? -80 : -80 : -79
                : feature10 <= 0.4936303F ? -80 : feature6 <= 0.1613924F ? -80 : -80 : feature7 <= 0.2056962F ? -80 : -78
                : feature6 <= 0.3322785F ? feature7 <= 0.14825651F ? -77 : feature5 <= 0.2861635F ? -80 : -79 : -80
                : feature4 <= 9.624634F ? -77 : feature6 <= 0.31860518F ? feature11 <= 0.56508505F ? -78 : -79 : -80 : -77
                : feature14 <= 0.38412076F ? feature16 <= 1.2031782F ? -71 : -74
                : feature11 <= 0.5428525F
                ? feature19 <= 3.6363664F
                ? feature17 <= 0.94352484F ? -74
                : feature28 <= 0.04865352F
                ? feature18 <= 2.277318F ? -76
                : feature4 <= 9.8604145F ? feature12 <= 0.460312F ? -76 : feature29 <= 0.030203823F ? -78 : feature32 <= 0.801352F ? -80 : -79
                : -75 : -75 : feature12 <= 0.48254454F ? -76 : -74
                : feature18 <= 1.4041128F ? -74
                : feature9 <= 0.36276966F
                ? feature32 <= 0.35013002F ? -77
                : feature29 <= 0.06139939F
                ? feature4 <= 9.797119F
                ? feature10 <= 0.469846F ? -79
                : feature7 <= 0.3343882F
                ? feature32 <= 1.1709089F ? feature34 <= 0.616816F ? -80 : feature32 <= 0.4421693F ? -80 : -80
                : feature15 <= 1.9823036F ? -78 : -80 : -78 : feature2 <= 5.4476137F ? -76 : feature30 <= 0.9996549F ? -79 : -77 : -77
                : feature1 <= 0.21466394F ? -74 : -77 : feature2 <= 1.0656666F ? feature14 <= 0.43809965F ? -80 : -79 : -70
                : feature23 <= 0.6409395F ? feature3 <= 13.686404F ? -76 : feature5 <= 0.2962836F ? -79 : -80 : -71
                : feature25 <= -0.10070236F
                ? feature2 <= 9.344029F
                ? feature6 <= 0.31546056F
                ? feature26 <= 0.0056865234F
                ? feature13 <= 0.6031807F
                ? feature34 <= 0.90477455F ? feature17 <= 1.8747687F ? -76 : -69
                : feature32 <= 0.26294333F ? feature19 <= 3.8461618F ? -78 : -79
                : feature33 <= 0.8296944F ? -72 : feature29 <= 0.032018527F ? feature15 <= 1.2301891F ? -77 : -75 : -72
                : feature3 <= 11.516073F ? feature28 <= 0.027908579F ? -78 : -75
                : feature19 <= 3.8568468F ? feature3 <= 12.780506F ? -71 : -68 : -73
                : feature16 <= 2.2560568F
                ? feature14 <= 0.61904377F
                ? feature2 <= 7.5821915F
                ? feature22 <= 0.22040343F ? feature33 <= 1.066818F ? -75 : -72
                : feature2 <= 3.3759775F ? -72 : feature13 <= 0.56508505F ? -70 : -67
                : feature12 <= 0.5682496F ? -77 : feature27 <= 0.03341975F ? -71 : -74
                : feature26 <= 0.16047792F ? feature9 <= 0.5110461F ? feature32 <= 0.5895154F ? -70 : feature20 <= 0.1807425F ? -68 : -66 : -71
                : -73
                : feature26 <= 0.46735835F
                ? feature17 <= 1.6494404F ? -76
                : feature14 <= 0.6920705F
                ? feature34 <= 0.89434946F ? feature21 <= 0.41898826F ? -70 : feature10 <= 0.60953F ? -67 : -65
                : feature10 <= 0.55555105F ? feature33 <= 1.2721126F ? -70 : -75
                : feature9 <= 0.42586178F ? feature26 <= 0.07967928F ? -66 : feature12 <= 0.6019108F ? -68 : -66
                : feature6 <= 0.2618223F ? -71 : -66 : -72 : feature18 <= 8.354067F ? -72 : -76
                : feature21 <= 0.0864691F
                ? feature26 <= -0.024338674F ? -78
                : feature13 <= 0.63809156F ? feature27 <= 0.0063815806F ? -78 : feature26 <= 0.009093402F ? -71 : -76
                : feature2 <= 7.4927235F ? -67 : -74
                : feature28 <= 0.10056375F
                ? feature3 <= 12.280863F
                ? feature4 <= 9.500532F
                ? feature29 <= 0.074242786F
                ? feature34 <= 0.6373486F ? -77
                : feature16 <= 0.99422765F ? -73
                : feature19 <= 3.5600617F
                ? feature15 <= 1.4764117F ? -71 : feature30 <= 0.99957955F ? feature28 <= 0.050820656F ? -69 : -67 : -65
                : feature22 <= 0.6438402F ? feature5 <= 0.42902637F ? feature16 <= 2.3981493F ? -71 : -74 : -69 : -68
                : feature32 <= 0.24679114F ? feature3 <= 11.618676F ? -78 : -75 : feature6 <= 0.41955256F ? -73 : -70
                : feature24 <= 0.2538213F ? feature1 <= -1.3636619F ? -78 : feature32 <= 1.1504607F ? feature21 <= 0.11812566F ? -65 : -66 : -67
                : feature1 <= 1.0889938F ? feature4 <= 10.126648F ? feature3 <= 11.562187F ? -66 : -68 : -72
                : feature32 <= 0.4572557F ? -66 : -65
                : feature8 <= 0.24289468F ? -71
                : feature4 <= 9.439922F
                ? feature30 <= 0.99843895F ? -69
                : feature26 <= 0.018942704F ? -67 : feature34 <= 0.9712014F ? -73 : feature1 <= 2.4577074F ? -77 : -75
                : feature25 <= -0.21531051F
                ? feature2 <= -4.954504F ? -68
                : feature30 <= 0.9987714F
                ? feature19 <= 7.9267282F
                ? feature0 <= -1.7192688F ? feature32 <= 0.9223F ? feature34 <= 1.0509536F ? -66 : -65 : -67
                : feature7 <= 0.5362829F ? feature23 <= 1.1559849F ? feature3 <= 13.932436F ? feature17 <= 6.3130374F ? -65 : -65 : -65 : -66
                : -67 : -67
                : feature2 <= 7.2708335F
                ? feature10 <= 0.55555105F ? feature26 <= 0.032954328F ? -69 : -67
                : feature27 <= 0.11595071F
                ? feature25 <= -0.28831014F
                ? feature7 <= 0.2839145F ? -66
                : feature14 <= 0.62539303F ? feature13 <= 0.58729744F ? -65 : feature3 <= 13.762873F ? -65 : -67 : -65 : -67 : -67
                : feature22 <= 0.67314285F
                ? feature27 <= 0.03585636F ? -69 : feature5 <= 0.35646045F ? -69 : feature17 <= 3.5470943F ? -65 : -67 : -70
                : feature17 <= 3.0731807F
                ? feature3 <= 14.559788F
                ? feature27 <= 0.02636981F ? feature27 <= 0.012320608F ? -68 : -66
                : feature27 <= 0.03382088F ? -73 : feature33 <= 0.7663108F ? -68 : feature30 <= 0.99984735F ? -68 : -74
                : feature11 <= 0.63492703F ? -74 : -69
                : feature4 <= 9.54817F ? -70
                : feature27 <= 0.11343552F
                ? feature5 <= 0.35331583F ? -68
                : feature3 <= 14.926933F ? feature34 <= 0.9860254F ? -66 : feature26 <= 0.3345214F ? feature21 <= 0.33716807F ? -65 : -65 : -66
                : -67 : -69
                : feature1 <= 1.6679691F
                ? feature20 <= 0.7354878F
                ? feature29 <= 0.12541583F ? feature2 <= 8.852505F ? -69 : feature0 <= -1.182958F ? -73 : feature5 <= 0.39431572F ? -79 : -76
                : feature0 <= -1.478843F ? -76 : -79 : feature5 <= 0.42902637F ? -75 : -69
                : feature29 <= 0.14419657F
                ? feature2 <= 5.9708204F ? feature31 <= 1.2446213e-05F ? -66 : -65
                : feature33 <= 0.26010507F ? -69 : feature12 <= 0.64762557F ? -65 : -66 : -70
                : feature26 <= -0.08858853F
                ? feature30 <= 0.99863625F ? feature8 <= 0.42586178F ? feature15 <= 4.2022467F ? -73 : -68 : -67
                : feature21 <= 0.26783475F
                ? feature34 <= 1.0233934F
                ? feature6 <= 0.21451318F ? -67
                : feature25 <= -0.15595405F
                ? feature3 <= 10.018099F ? -66
                : feature27 <= 0.05365107F
                ? feature13 <= 0.5619004F ? -66 : feature9 <= 0.53311837F ? feature21 <= 0.112899944F ? -65 : -65 : -65 : -66 : -68
                : feature12 <= 0.63809156F ? -69 : -66
                : feature11 <= 0.5333387F ? -71
                : feature0 <= -0.32877284F
                ? feature1 <= -1.0748825F ? feature16 <= 2.4513202F ? -66 : -65
                : feature5 <= 0.36276966F ? -68 : feature0 <= -0.6740519F ? -66 : -65 : feature20 <= 0.35253626F ? -69 : -66
                : feature15 <= 1.4616545F
                ? feature4 <= 9.58449F ? feature21 <= 0.13481034F ? -67 : feature33 <= 0.49521077F ? -65 : -65
                : feature11 <= 0.6507901F
                ? feature13 <= 0.61904377F
                ? feature21 <= 0.23263668F ? feature27 <= 0.030714251F ? feature14 <= 0.6031807F ? -74 : -70 : -77 : -70
                : feature26 <= 0.107300654F ? feature1 <= 2.1154015F ? -70 : -73 : feature9 <= 0.44478944F ? -70 : -67
                : feature13 <= 0.6666734F ? -70 : -67
                : feature3 <= 13.297499F
                ? feature12 <= 0.6031807F
                ? feature8 <= 0.44478944F ? feature5 <= 0.36276966F ? feature1 <= 0.54739165F ? -70 : -72 : feature4 <= 9.630058F ? -65 : -68
                : feature0 <= -0.4877196F ? -67 : -66
                : feature17 <= 4.3524857F
                ? feature34 <= 1.0880098F
                ? feature8 <= 0.54259217F ? feature5 <= 0.30284214F ? -67 : feature7 <= 0.5736635F ? feature15 <= 1.6777862F ? -65 : -65 : -65
                : -67 : -66
                : feature11 <= 0.59683144F ? feature8 <= 0.45740783F ? -67 : -70
                : feature27 <= 0.07093875F ? -67 : feature19 <= 7.605241F ? -65 : -68
                : feature7 <= 0.5173553F ? feature26 <= 0.10427216F ? -69 : -66
                : feature10 <= 0.63375795F ? -72 : feature34 <= 0.9687309F ? -79 : -73
                : feature24 <= 0.35055757F
                ? feature2 <= 8.510417F
                ? feature16 <= 0.32648617F
                ? feature7 <= 0.31860518F ? feature26 <= 0.0019697282F ? -74 : -79
                : feature0 <= 2.6878076F
                ? feature2 <= -9.75252F ? -75
                : feature33 <= 0.8231388F ? feature10 <= 0.58729744F ? -69 : feature7 <= 0.4384802F ? -69 : feature11 <= 0.6126945F ? -65 : -67
                : feature25 <= -0.021249946F ? -68 : feature4 <= 9.718605F ? -76 : -72
                : feature26 <= 0.007754964F
                ? feature17 <= 0.3199975F ? feature24 <= 0.02269059F ? -71 : feature34 <= 0.8427721F ? -72 : -78 : -70
                : feature23 <= 0.057677545F ? -80 : -76
                : feature14 <= 0.68572116F
                ? feature7 <= 0.37224346F
                ? feature26 <= 0.04375963F
                ? feature29 <= 0.028952464F
                ? feature9 <= 0.33753285F
                ? feature12 <= 0.64762557F
                ? feature22 <= 0.16972893F
                ? feature2 <= 2.1098905F ? feature4 <= 9.838375F ? feature26 <= -0.02627597F ? -80 : -80 : feature1 <= 3.3621655F ? -78 : -80
                : -78
                : feature23 <= 0.290002F ? -77
                : feature10 <= 0.5809482F ? feature8 <= 0.26813152F ? -80 : -79 : feature25 <= 0.028246246F ? -75 : -78 : -75
                : feature3 <= 14.141323F
                ? feature17 <= 1.0010704F ? feature23 <= 0.16793671F ? feature22 <= 0.09097919F ? -79 : -77 : -80
                : feature33 <= 1.2291956F ? -75 : -78
                : feature30 <= 0.99963963F ? -71
                : feature6 <= 0.42586178F
                ? feature28 <= 0.010511791F ? feature29 <= 0.005546014F ? -74 : feature27 <= -0.010319398F ? -79 : -78
                : feature27 <= 0.00090689724F ? feature32 <= 1.1718335F ? -75 : -80 : feature23 <= 0.29820442F ? -69 : -74 : -79
                : feature20 <= 0.1988382F ? -70 : feature21 <= 0.24784547F ? feature19 <= 2.0971236F ? -77 : -79 : -74
                : feature0 <= 4.494651F
                ? feature6 <= 0.28705916F ? feature16 <= 1.0172882F ? -75 : feature30 <= 0.99985564F ? -75 : -79
                : feature14 <= 0.6126945F ? feature10 <= 0.62539303F ? -79 : -80 : -78
                : feature9 <= 0.3911711F
                ? feature32 <= 1.3085334F
                ? feature4 <= 9.953627F ? feature16 <= 1.9095759F ? feature28 <= 0.016671486F ? -79 : feature18 <= 3.659762F ? -80 : -80 : -79
                : -77 : feature6 <= 0.24367088F ? feature34 <= 5.1983213F ? -78 : -80 : -77 : feature24 <= 0.09051804F ? -79 : -77
                : feature17 <= 1.9115914F
                ? feature3 <= 15.133145F
                ? feature12 <= 0.7238168F
                ? feature26 <= 0.025270639F
                ? feature32 <= 0.80246675F
                ? feature28 <= 0.017149262F ? feature32 <= 0.63858294F ? -70 : -73 : feature32 <= 0.5296329F ? -74 : -77
                : feature25 <= -0.026937999F ? -73
                : feature18 <= 1.2764617F ? feature2 <= 2.637436F ? feature34 <= 1.1802809F ? -78 : -79 : -77 : -75
                : feature6 <= 0.4097005F ? feature15 <= 0.66489327F ? -79 : feature24 <= 0.23242608F ? -76 : -78
                : feature26 <= 0.076386556F ? feature30 <= 0.99993277F ? -80 : -80 : feature12 <= 0.6158792F ? -79 : -76 : -70
                : feature22 <= 0.06888218F ? feature29 <= 0.0058932835F ? -77 : -79
                : feature33 <= 0.54221404F ? feature16 <= 0.8691891F ? -79 : -75
                : feature16 <= 1.2334523F ? feature29 <= 0.016697321F ? -72 : -76 : feature1 <= -3.360304F ? -67 : -72
                : feature12 <= 0.6158792F ? feature19 <= 2.1196816F ? -73 : feature18 <= 3.8387232F ? -77 : -74
                : feature27 <= 0.034408666F ? -68 : -71
                : feature2 <= 0.9095812F
                ? feature26 <= 0.014743273F ? feature33 <= 1.1285043F ? feature27 <= -0.02778503F ? -74 : -70 : -77
                : feature33 <= 1.0272794F ? -79 : -75
                : feature30 <= 0.99989784F ? feature4 <= 9.653061F ? -70 : -67 : feature16 <= 0.5503175F ? -74 : -70
                : feature12 <= 0.5904821F
                ? feature4 <= 9.454649F ? feature1 <= 0.83892465F ? feature20 <= 0.099925965F ? -69 : -71 : -75
                : feature2 <= 9.344524F
                ? feature27 <= 0.026345376F
                ? feature24 <= 0.02756868F ? -74
                : feature33 <= 0.49784923F ? feature14 <= 0.56508505F ? -79 : -78
                : feature7 <= 0.3911711F ? feature7 <= 0.31860518F ? feature28 <= 0.020661678F ? -79 : -77 : -77 : -74 : -74
                : feature3 <= 12.143778F ? feature19 <= 0.31189656F ? -77 : feature6 <= 0.38291138F ? -73 : -74
                : feature4 <= 10.128111F ? feature1 <= 0.95821714F ? -68 : -73 : -76
                : feature12 <= 0.80000806F
                ? feature29 <= 0.009921903F
                ? feature3 <= 14.885355F
                ? feature26 <= 0.104579784F
                ? feature16 <= 0.38205573F
                ? feature33 <= 0.2186962F ? -69
                : feature25 <= 0.018029984F ? feature4 <= 9.40416F ? -74 : feature27 <= 0.003069585F ? -68 : -72
                : feature3 <= 11.703745F ? -78 : -72
                : feature27 <= 0.006276901F ? -67 : feature34 <= 0.9955252F ? -74 : feature4 <= 9.824127F ? -70 : -68 : -75 : -79
                : feature1 <= -1.9436796F ? feature14 <= 0.64240503F ? -66 : -67
                : feature21 <= 0.08381038F ? feature2 <= 9.178863F ? -75 : -71
                : feature13 <= 0.66983795F
                ? feature12 <= 0.6435311F
                ? feature11 <= 0.62857777F ? feature20 <= 0.12854297F ? -74 : feature1 <= 0.12617874F ? -70 : -68
                : feature21 <= 0.16556509F ? -73 : -76 : feature19 <= 1.9009095F ? feature9 <= 0.42902637F ? -73 : -68 : -68
                : feature2 <= 9.124563F ? -71 : feature9 <= 0.5125786F ? -68 : -66
                : feature3 <= 12.801392F ? feature25 <= -0.05567272F ? -76 : -78 : -71
                : feature7 <= 0.3343882F
                ? feature9 <= 0.3974803F
                ? feature16 <= 2.0537376F
                ? feature12 <= 0.5714343F ? feature8 <= 0.2839145F ? feature0 <= 4.668889F ? -75 : -79 : -80
                : feature17 <= 2.9177773F ? feature19 <= 2.4453783F ? -75 : -77 : -71
                : feature14 <= 0.6126945F ? feature4 <= 9.90007F ? feature1 <= -0.3216803F ? -73 : feature27 <= 0.06371572F ? -78 : -75 : -70
                : -68 : feature2 <= 2.829547F ? -70 : -66
                : feature5 <= 0.30598676F ? feature25 <= 0.07498659F ? feature23 <= 0.6356988F ? -78 : -73 : -69
                : feature0 <= 7.403107F
                ? feature27 <= 0.076222554F
                ? feature4 <= 9.848227F
                ? feature21 <= 0.2539003F ? feature18 <= 4.0161533F ? feature10 <= 0.635779F ? -68 : -71 : feature26 <= 0.034205563F ? -70 : -76
                : feature25 <= -0.06416573F ? feature22 <= 0.43960947F ? -75 : -68
                : feature32 <= 0.50027585F ? feature34 <= 0.8481215F ? -66 : -71 : feature30 <= 0.9995288F ? -67 : -65
                : feature16 <= 1.2725015F ? -70
                : feature3 <= 15.71493F ? feature6 <= 0.41640794F ? feature26 <= 0.12316163F ? -66 : -65 : -66 : -70
                : feature22 <= 0.59989333F ? feature25 <= 0.0755261F ? -67 : feature3 <= 15.611454F ? -65 : -65
                : feature1 <= 3.004372F ? -69 : -65 : feature33 <= 0.23681895F ? -75 : feature14 <= 0.5936467F ? -73 : -68
                : feature12 <= 0.5224368F
                ? feature6 <= 0.30284214F
                ? feature27 <= -0.05743298F
                ? feature22 <= 2.7596912F
                ? feature4 <= 9.869295F
                ? feature21 <= 0.3844771F ? feature33 <= 0.7282211F ? -79 : feature4 <= 9.754898F ? -80 : feature29 <= 0.021226753F ? -79 : -80
                : feature1 <= 7.043837F ? feature1 <= -2.2605147F ? -79 : -77
                : feature0 <= 2.5825343F ? feature23 <= 0.8656683F ? feature22 <= 0.4272684F ? -80 : -80 : feature12 <= 0.41270256F ? -80 : -79
                : -79
                : feature27 <= -0.08960687F
                ? feature34 <= 3.017074F
                ? feature27 <= -0.117261544F ? feature4 <= 9.953325F ? -80 : feature32 <= 1.1470897F ? feature5 <= 0.15456572F ? -77 : -79 : -80
                : -77 : -77 : feature16 <= 2.674585F ? -77 : -75 : -75
                : feature1 <= 8.879688F
                ? feature14 <= 0.5047569F
                ? feature1 <= 0.6853261F
                ? feature34 <= 1.0095347F
                ? feature4 <= 9.502125F
                ? feature0 <= 1.3483415F ? feature30 <= 0.9994383F ? -70 : feature13 <= 0.41586712F ? feature24 <= 0.3875427F ? -65 : -66 : -69
                : -73
                : feature29 <= 0.026154693F ? feature1 <= -0.8653128F ? -75 : -78
                : feature20 <= 0.7032237F
                ? feature12 <= 0.3365113F ? -71
                : feature11 <= 0.55555105F
                ? feature5 <= 0.35331583F ? feature34 <= 0.8618264F ? -73 : feature4 <= 9.623821F ? -73 : feature33 <= 0.27685556F ? -76 : -78
                : -73 : -71 : feature22 <= 1.066668F ? -70 : -74
                : feature27 <= 1.2131965F
                ? feature32 <= 2.5808806F
                ? feature27 <= 0.013976386F ? -78
                : feature2 <= 9.527512F
                ? feature22 <= 0.49355268F ? feature8 <= 0.24605924F ? -73 : -69
                : feature33 <= 0.5881301F ? -73 : feature31 <= 0.0012577402F ? -74 : -77
                : feature14 <= 0.3682577F ? -75 : feature18 <= 3.7640758F ? -79 : -77
                : feature3 <= 12.806173F ? -78 : feature2 <= 7.327798F ? -74 : -77 : -78
                : feature30 <= 0.9996457F
                ? feature5 <= 0.3343882F
                ? feature4 <= 9.601776F
                ? feature12 <= 0.33967587F ? feature17 <= 4.4574566F ? feature24 <= 0.4231814F ? -77 : -75 : feature8 <= 0.20503941F ? -77 : -79
                : feature4 <= 9.481108F
                ? feature32 <= 0.26947433F ? -78
                : feature0 <= 1.150548F ? feature14 <= 0.40951785F ? -73 : -77 : feature1 <= 3.3208842F ? -77 : -80
                : feature4 <= 9.550679F ? feature9 <= 0.31546056F ? feature28 <= 0.046595797F ? -71 : feature33 <= 0.58885777F ? -75 : -72 : -77
                : feature33 <= 1.0555613F ? feature9 <= 0.24920389F ? -75 : -77 : -73
                : feature18 <= 10.484314F
                ? feature4 <= 9.958402F
                ? feature14 <= 0.44761348F
                ? feature9 <= 0.20189476F ? feature16 <= 4.072769F ? feature10 <= 0.469846F ? feature30 <= 0.99827826F ? -76 : -72 : -77 : -79
                : feature19 <= 5.7595983F
                ? feature14 <= 0.38095623F ? feature25 <= 0.4560061F ? feature2 <= 8.176628F ? -79 : -80 : -79
                : feature11 <= 0.469846F ? feature24 <= 0.43665707F ? -79 : -77 : -80 : -77 : feature9 <= 0.27129608F ? -73 : -78
                : feature24 <= 0.40284497F ? feature28 <= 0.035047993F ? -79 : -80
                : feature0 <= 1.3297133F ? feature8 <= 0.16087493F ? -78 : feature5 <= 0.14511186F ? -79 : -80 : -77
                : feature34 <= 0.9327078F ? feature6 <= 0.14150944F ? -72 : -75
                : feature16 <= 6.9348536F ? feature18 <= 11.836978F ? -76 : feature7 <= 0.17665792F ? -77 : -79
                : feature27 <= 0.17054006F ? -78
                : feature0 <= 2.3235977F ? feature32 <= 1.2031101F ? -72 : feature25 <= 2.149704F ? -73 : -76
                : feature5 <= 0.06309211F ? -79 : -75 : feature3 <= 14.095133F ? -71 : -75
                : feature32 <= 0.2530204F ? feature22 <= 0.3635253F ? -75 : feature9 <= 0.29874215F ? -69 : -73
                : feature16 <= 1.8126088F
                ? feature27 <= 0.01493494F ? -78
                : feature30 <= 0.9998472F ? feature10 <= 0.44444895F ? -78 : feature4 <= 9.639656F ? -73 : -77 : -73 : -72
                : feature21 <= 0.17716175F ? -75
                : feature9 <= 0.31860518F ? feature24 <= 0.39509335F ? feature4 <= 9.668259F ? -74 : -75 : feature8 <= 0.20820397F ? -69 : -74
                : feature1 <= 2.086948F ? -72 : -69
                : feature14 <= 0.46666127F
                ? feature1 <= 9.011103F ? -78
                : feature34 <= 1.8672514F ? feature31 <= 4.2534725e-06F ? -80 : -79 : feature21 <= 0.26049012F ? -80 : -78
                : feature5 <= 0.23344082F ? -79 : -75
                : feature14 <= 0.49205837F
                ? feature13 <= 0.5238047F
                ? feature30 <= 0.9999296F
                ? feature10 <= 0.5428525F
                ? feature4 <= 9.674402F
                ? feature34 <= 1.0653334F
                ? feature10 <= 0.42221642F ? -76
                : feature0 <= 0.6806141F ? feature14 <= 0.42221642F ? -69 : -72
                : feature7 <= 0.2776053F ? -76 : feature18 <= 5.9598274F ? -74 : -71 : feature30 <= 0.9990667F ? -76 : -79
                : feature33 <= 0.1529235F ? feature6 <= 0.37224346F ? feature27 <= 0.05061402F ? -73 : -78 : -79
                : feature21 <= 0.308125F ? feature4 <= 9.954802F ? feature26 <= 0.0335825F ? -79 : -80 : -77
                : feature26 <= 0.15124618F ? feature7 <= 0.29653293F ? -77 : feature20 <= 0.4465173F ? -80 : -78 : -75
                : feature29 <= 0.065794066F ? feature14 <= 0.4412642F ? -71 : feature21 <= 0.21096432F ? -76 : -73
                : feature33 <= 0.2172645F ? -72 : -66 : feature15 <= 1.1363311F ? -77 : -80
                : feature23 <= 0.7210649F ? feature5 <= 0.3974803F ? -77 : -72 : -68
                : feature23 <= 0.5634831F ? feature8 <= 0.28705916F ? -76 : feature3 <= 12.742413F ? feature14 <= 0.5142909F ? -74 : -76 : -69
                : feature33 <= 0.34023887F ? feature28 <= 0.10108785F ? feature0 <= 1.5640953F ? feature22 <= 0.6185882F ? -70 : -73 : -76 : -70
                : feature24 <= 0.40994725F ? -70
                : feature23 <= 1.226621F ? feature13 <= 0.52698946F ? -71 : feature3 <= 13.377199F ? -65 : -69
                : feature1 <= 8.150821F ? -67 : feature17 <= 8.18048F ? -65 : -65
                : feature8 <= 0.2539708F
                ? feature11 <= 0.5079416F
                ? feature27 <= 0.010894281F ? feature9 <= 0.18037975F ? -79 : -77
                : feature20 <= 0.32555842F ? feature34 <= 0.8461155F ? -78 : -75 : feature19 <= 3.8166132F ? -72 : -75
                : feature10 <= 0.60634524F
                ? feature5 <= 0.3816973F
                ? feature20 <= 0.2974689F ? feature1 <= 8.608143F ? feature28 <= 0.026432894F ? -74 : feature2 <= 9.266672F ? -72 : -67 : -77
                : feature23 <= 0.6741778F ? feature1 <= 0.48775902F ? -70 : -73
                : feature23 <= 0.98262334F ? feature34 <= 1.0177753F ? -67 : -68 : feature2 <= 7.060668F ? -69 : -74 : -67
                : feature32 <= 0.9538044F ? feature23 <= 0.49246693F ? -69 : feature12 <= 0.5777836F ? -65 : feature30 <= 0.9996216F ? -68 : -65
                : feature21 <= 0.22368063F ? -70 : -68
                : feature3 <= 12.5963745F
                ? feature4 <= 9.35184F
                ? feature34 <= 1.0015482F
                ? feature26 <= 0.047083847F ? feature32 <= 0.6654793F ? feature3 <= 11.544025F ? feature0 <= 0.5203966F ? -79 : -75 : -74 : -70
                : -70
                : feature20 <= 0.23284787F ? feature2 <= 9.145954F ? -72 : -76
                : feature33 <= 0.25470704F ? -74 : feature30 <= 0.9993261F ? feature22 <= 0.64037645F ? -68 : -67 : -70
                : feature16 <= 0.47233224F ? feature3 <= 11.096075F ? -75 : -70
                : feature32 <= 0.5198023F
                ? feature10 <= 0.5777836F
                ? feature12 <= 0.5428525F ? -73
                : feature23 <= 1.1093621F
                ? feature19 <= 2.2423635F ? -73
                : feature1 <= 0.41064087F ? feature25 <= 0.3520257F ? -66 : -68 : feature34 <= 1.0269392F ? -71 : -68
                : feature1 <= -0.14761302F ? -75 : -71
                : feature29 <= 0.09748459F
                ? feature7 <= 0.38200796F
                ? feature14 <= 0.55555105F ? -69
                : feature9 <= 0.36940557F
                ? feature26 <= 0.32185435F ? feature29 <= 0.06209358F ? feature23 <= 0.40666276F ? -66 : -65 : -66 : -67 : -68
                : feature13 <= 0.5682496F ? -70
                : feature33 <= 0.10500473F ? -73
                : feature14 <= 0.7587277F
                ? feature13 <= 0.64650273F
                ? feature21 <= 0.16999075F ? -71
                : feature9 <= 0.40693417F ? -69
                : feature26 <= -0.16407537F ? -68 : feature30 <= 0.99972165F ? feature4 <= 9.638767F ? -66 : -65 : -67
                : feature12 <= 0.73333067F
                ? feature22 <= 0.5805144F ? feature21 <= 0.27725405F ? feature21 <= 0.17533112F ? -66 : -65 : -66 : -67 : -67
                : feature1 <= 0.556214F ? -67 : -71 : feature10 <= 0.62857777F ? -72 : -68
                : feature16 <= 1.2241492F
                ? feature5 <= 0.34384203F ? feature12 <= 0.58729744F ? -75 : feature0 <= 0.46415386F ? -66 : -70
                : feature26 <= 0.047220536F ? feature32 <= 1.0534291F ? -65 : -67 : feature4 <= 9.748959F ? -66 : -69
                : feature6 <= 0.32491443F
                ? feature33 <= 0.50003505F ? -71
                : feature12 <= 0.5587358F ? -70
                : feature3 <= 12.170994F ? feature2 <= 9.147427F ? feature34 <= 1.1487892F ? -66 : -65 : feature16 <= 1.655041F ? -65 : -67
                : -70
                : feature13 <= 0.5955453F ? feature25 <= 0.5696591F ? -69 : feature18 <= 6.493299F ? feature18 <= 4.2468505F ? -65 : -65 : -67
                : feature5 <= 0.27129608F ? -67
                : feature11 <= 0.6666734F ? feature14 <= 0.704769F ? feature4 <= 9.634577F ? feature30 <= 0.9992045F ? -65 : -65 : -65 : -65
                : feature1 <= 0.10561988F ? -65 : -66
                : feature10 <= 0.62539303F
                ? feature16 <= 2.79667F
                ? feature7 <= 0.49211848F
                ? feature12 <= 0.5714343F
                ? feature6 <= 0.37538812F
                ? feature32 <= 0.51009727F ? -74 : feature25 <= 0.16083944F ? -75 : feature16 <= 1.7168548F ? -69 : -71
                : feature10 <= 0.5619004F ? -70 : -67
                : feature1 <= -7.36838F ? -71
                : feature27 <= 0.018203296F ? feature14 <= 0.599996F ? -70 : -67
                : feature4 <= 9.408833F ? -70
                : feature13 <= 0.5460372F ? -68
                : feature30 <= 0.9996675F ? feature4 <= 9.953732F ? feature5 <= 0.35331583F ? -68 : feature0 <= 1.1623317F ? -65 : -67 : -65
                : feature33 <= 0.7651466F ? -66 : -65
                : feature26 <= 0.0077865934F ? -68
                : feature4 <= 9.904905F ? feature26 <= 0.060819857F ? feature10 <= 0.58729744F ? -68 : -66 : -71
                : feature25 <= 0.42641836F ? feature21 <= 0.19196382F ? -65 : -65 : -67
                : feature30 <= 0.98543924F ? -70
                : feature20 <= 0.47428134F
                ? feature19 <= 6.024967F
                ? feature8 <= 0.3619084F ? feature6 <= 0.29967758F ? -71 : -67
                : feature20 <= 0.2714783F ? -67 : feature3 <= 13.582634F ? -66 : feature21 <= 0.4626548F ? -65 : -65 : -70
                : feature6 <= 0.3406974F
                ? feature26 <= -0.09479438F ? -70
                : feature4 <= 9.555535F ? -70 : feature5 <= 0.26265824F ? -68 : feature27 <= 0.10085558F ? -66 : -65
                : feature33 <= 0.5832609F ? feature20 <= 0.9673426F ? feature0 <= 1.2189286F ? -67 : feature30 <= 0.99764824F ? -65 : -67 : -68
                : feature26 <= 0.15264794F ? feature28 <= 0.06442042F ? -66 : feature7 <= 0.49211848F ? -65 : feature2 <= 4.477885F ? -65 : -66
                : -66
                : feature6 <= 0.21134862F ? feature13 <= 0.6412763F ? -70 : -66
                : feature14 <= 0.8095219F
                ? feature20 <= 0.2540853F
                ? feature29 <= 0.010354234F ? -67
                : feature22 <= 0.2893447F
                ? feature17 <= 1.8809352F ? feature2 <= 6.779502F ? feature26 <= 0.028842246F ? feature15 <= 0.8185094F ? -65 : -65 : -66 : -66
                : -67 : feature12 <= 0.60634524F ? -65 : -65
                : feature5 <= 0.35015124F ? feature22 <= 0.41655555F ? feature16 <= 1.8926096F ? -67 : -65 : -69
                : feature9 <= 0.47319084F
                ? feature25 <= 0.1690641F ? -67
                : feature15 <= 2.4238615F ? feature30 <= 0.9996469F ? -67 : -65
                : feature31 <= 2.0824533e-05F ? feature21 <= 0.34457642F ? -66 : feature26 <= 0.06738353F ? -65 : -65 : -66
                : feature21 <= 0.42581338F ? feature23 <= 0.84587634F ? feature4 <= 9.868392F ? -67 : -65 : -70
                : feature13 <= 0.6412763F ? -67 : feature1 <= 0.03511011F ? -66 : feature14 <= 0.68888575F ? -65 : -65 : -70;
    }
}
