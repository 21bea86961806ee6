/*
 * Maps a fixed set of 35 float features to a single integer code by evaluating a hard-coded binary
 * decision tree. DecisionTreeClassifier overrides computeCode from AbstractActivityTree, and the
 * whole tree sits in that method's one return expression, with no tables, fields or helper calls.
 * Each internal node compares one named feature with a float constant using <=, and the constants
 * are tied to particular parameter positions. A caller must therefore pass the values in exactly
 * the declared order. Swapping two arguments does not raise an error; it quietly sends the input
 * down different branches and yields a different code.
 */
package com.google.android.location.activity.classifier2;

final class DecisionTreeClassifier extends AbstractActivityTree {
  // Walks a fixed decision tree over the 35 feature values and returns the value of the leaf reached.
  @Override
  public final int computeCode(float feature0, float feature1, float feature2, float feature3, float feature4,
      float feature5, float feature6, float feature7, float feature8, float feature9, float feature10,
      float feature11, float feature12, float feature13, float feature14, float feature15, float feature16,
      float feature17, float feature18, float feature19, float feature20, float feature21, float feature22,
      float feature23, float feature24, float feature25, float feature26, float feature27, float feature28,
      float feature29, float feature30, float feature31, float feature32, float feature33, float feature34) {
    // Each nested ?: is one node: the branch after ? is taken when the feature is at most the
    // constant, the branch after its matching : otherwise. Every leaf is an integer from -80 to
    // -65. Example: feature15 0.1, feature20 0.01, feature34 1.0, feature2 5.0, and feature25,
    // feature26, feature24 all 0 give 0.1<=0.1293 true, 0.01<=0.0151 true, 1.0<=1.2135 true,
    // 5.0<=8.7338 true, 5.0<=-10.06 false, 0<=-0.0032 false, 0<=-0.0321 false, 0<=0.0163 true,
    // returning -72. A NaN feature fails every <= test, so it always takes the greater side.
    return feature15 <= 0.12933841F
        ? feature20 <= 0.015112232F
        ? feature34 <= 1.2135338F
        ? feature2 <= 8.733833F
        ? feature2 <= -10.060952F ? -65
        : feature25 <= -0.0032261808F
        ? feature25 <= -0.023392636F ? -68 : feature1 <= 1.725946F ? feature16 <= 0.09688836F ? -76 : -80 : -70
        : feature26 <= -0.032089047F ? -78
        : feature24 <= 0.016328514F ? -72 : feature2 <= 7.5355315F ? -71 : feature14 <= 0.5936467F ? -65 : -67
        : feature34 <= 0.9912871F
        ? feature24 <= 0.024582542F
        ? feature29 <= 0.0024833349F
        ? feature18 <= 0.22025055F ? feature32 <= 0.37121284F ? -67 : -68 : feature32 <= 0.3748321F ? -69 : -71 : -65
        : feature13 <= 0.58280253F ? -74 : -68
        : feature29 <= 0.0022967285F
        ? feature25 <= -0.057306815F
        ? feature26 <= -0.16145757F ? feature26 <= -0.7004082F ? -65 : -65
        : feature28 <= 0.0029039904F
        ? feature4 <= 9.413673F ? feature2 <= 9.36734F ? -65 : -72
        : feature17 <= 0.12689589F ? feature13 <= 0.59683144F ? -65 : -65
        : feature19 <= 0.13070127F ? -67
        : feature17 <= 0.15742007F
        ? feature6 <= 0.3816973F ? feature29 <= 0.0021596237F ? -67 : -65
        : feature26 <= 0.046460524F ? feature0 <= -0.1831213F ? -65 : feature28 <= 0.002724105F ? -65 : -67 : -65
        : feature33 <= 0.31688893F ? -68 : feature25 <= -0.086582944F ? -67 : -65
        : feature8 <= 0.3911711F ? feature18 <= 0.20583627F ? -67 : -65
        : feature8 <= 0.41324335F ? -66 : feature19 <= 0.13777794F ? -65 : -65
        : feature21 <= 0.016349563F
        ? feature20 <= 0.0144133065F
        ? feature4 <= 9.4545965F
        ? feature33 <= 0.47603056F
        ? feature26 <= 0.11561425F ? feature0 <= 0.105251566F ? feature24 <= 0.020233385F ? -65 : -65 : -65 : -66
        : feature4 <= 9.357788F ? -65 : feature22 <= 0.019917998F ? -68 : -65
        : feature10 <= 0.63174236F
        ? feature15 <= 0.08976018F
        ? feature19 <= 0.071114555F ? -65
        : feature1 <= 0.5065267F
        ? feature3 <= 10.686698F
        ? feature26 <= -0.05108758F
        ? feature25 <= 0.020653289F
        ? feature16 <= 0.066758946F ? -73 : feature0 <= -0.32352734F ? -67 : feature15 <= 0.08188604F ? -69 : -73 : -66
        : feature15 <= 0.0680718F ? -65
        : feature2 <= 9.563796F ? feature19 <= 0.14997154F ? -67 : -71 : feature26 <= 0.049236942F ? -67 : -65
        : feature25 <= -0.010373941F ? -68 : feature32 <= 0.37207228F ? -74 : -69
        : feature23 <= 0.02922357F ? feature34 <= 1.0521727F ? feature13 <= 0.5777836F ? -66 : -65 : -65 : -68
        : feature1 <= 0.43393862F
        ? feature17 <= 0.1481019F
        ? feature12 <= 0.60953F ? feature8 <= 0.37855268F ? -66 : feature26 <= -0.07947382F ? -66 : feature9 <= 0.41009873F ? -70 : -68
        : -69 : feature28 <= 0.002618715F ? -68 : feature1 <= -0.04513108F ? -67 : feature25 <= 0.07650712F ? -65 : -65
        : feature25 <= -0.004811026F ? feature2 <= 9.447147F ? feature24 <= 0.02098044F ? -65 : -65 : -66 : -66
        : feature22 <= 0.021409802F ? feature22 <= 0.02009147F ? -68 : -71 : -67
        : feature5 <= 0.40062493F ? feature6 <= 0.3911711F ? -71 : feature12 <= 0.5936467F ? -68 : -66
        : feature4 <= 9.586908F ? -72 : -68 : -73
        : feature26 <= 0.122558534F
        ? feature0 <= 0.65608716F
        ? feature21 <= 0.012734006F
        ? feature2 <= 9.831715F
        ? feature4 <= 9.67958F
        ? feature25 <= -0.16236156F ? -68
        : feature22 <= 0.022512693F ? feature16 <= 0.081377864F ? -66 : -68
        : feature14 <= 0.63174236F
        ? feature21 <= 0.012299415F
        ? feature16 <= 0.075067416F ? -67
        : feature1 <= -0.09478037F ? -65 : feature15 <= 0.09594673F ? feature21 <= 0.011957539F ? -65 : -66 : -68
        : feature0 <= -0.38094407F ? -65 : -65 : -67
        : feature1 <= 0.09966037F ? feature27 <= 0.002533717F ? -65 : -67 : feature21 <= 0.012361986F ? -69 : -73 : -65
        : feature20 <= 0.013002044F
        ? feature1 <= 0.16719072F
        ? feature13 <= 0.5841329F ? feature1 <= 0.10639146F ? -65 : -65
        : feature12 <= 0.6126945F
        ? feature13 <= 0.59683144F ? feature7 <= 0.41009873F ? -66 : -67
        : feature22 <= 0.023059579F ? -66 : feature22 <= 0.025261994F ? -65 : -65 : feature32 <= 0.2965219F ? -65 : -65
        : feature4 <= 9.760354F
        ? feature16 <= 0.084995076F ? -67
        : feature13 <= 0.5460372F ? -66
        : feature9 <= 0.447954F ? feature19 <= 0.17459339F ? feature17 <= 0.14412841F ? -65 : -65 : -65 : -66 : -69
        : feature25 <= -0.061122127F
        ? feature26 <= -0.05091291F
        ? feature21 <= 0.013487179F ? feature34 <= 1.000968F ? -66 : -65
        : feature0 <= -0.03245084F
        ? feature3 <= 9.961602F ? feature28 <= 0.0030135224F ? -65 : -65 : feature19 <= 0.18000981F ? -65 : -66 : -66
        : feature2 <= 9.767786F ? feature34 <= 1.0084934F ? feature16 <= 0.092834756F ? -66 : feature34 <= 1.0029489F ? -65 : -65 : -67
        : feature5 <= 0.42586178F ? -67 : -71
        : feature2 <= 9.678902F
        ? feature6 <= 0.36593425F ? feature16 <= 0.09351338F ? -67 : feature12 <= 0.56508505F ? -71 : -68
        : feature4 <= 9.682697F
        ? feature17 <= 0.13611594F ? -69
        : feature7 <= 0.45109862F
        ? feature17 <= 0.16646697F
        ? feature4 <= 9.460298F ? feature21 <= 0.014209182F ? -65 : -66
        : feature4 <= 9.513234F ? -70 : feature34 <= 1.0000656F ? -67 : feature23 <= 0.030505849F ? -66 : -65
        : feature32 <= 0.22857273F ? -66
        : feature19 <= 0.21026197F ? feature16 <= 0.098782465F ? feature22 <= 0.024689555F ? -66 : -65 : -65 : -66
        : feature25 <= -0.040359534F ? -71 : feature11 <= 0.63174236F ? feature21 <= 0.014781225F ? -66 : -65 : -67 : -71
        : feature26 <= 0.041475132F ? feature18 <= 0.19760135F ? -66 : -65 : -67
        : feature4 <= 9.608421F ? feature7 <= 0.44478944F ? feature20 <= 0.012943793F ? -65 : feature3 <= 11.863562F ? -66 : -69 : -69
        : feature25 <= 0.008032079F ? -77 : feature25 <= 0.012425368F ? -67 : -75
        : feature14 <= 0.5333387F ? feature24 <= 0.02420279F ? -66 : -67
        : feature3 <= 9.510268F ? -68
        : feature3 <= 10.458738F
        ? feature20 <= 0.01296465F
        ? feature0 <= -0.2080124F ? feature25 <= -0.04896786F ? -68 : feature32 <= 0.2332753F ? -66 : -65
        : feature8 <= 0.3911711F ? feature17 <= 0.16710098F ? -66 : -65 : -65
        : feature1 <= 0.007896577F ? -66 : feature24 <= 0.022612799F ? -65 : feature8 <= 0.34700662F ? -65 : -65 : -66
        : feature0 <= 4.103475F
        ? feature24 <= 0.017341971F
        ? feature25 <= -0.022638503F ? -77
        : feature4 <= 9.589533F ? -77
        : feature20 <= 0.014673527F
        ? feature0 <= -9.557423F ? -80 : feature29 <= 0.0016126944F ? -80 : feature5 <= 0.42586178F ? -80 : -80 : -79
        : feature19 <= 0.13326873F ? feature3 <= 14.567133F ? -77 : feature13 <= 0.5777836F ? -79 : feature34 <= 1.479851F ? -79 : -80
        : feature7 <= 0.42902637F ? feature12 <= 0.5714343F ? -78 : -76 : -78
        : feature21 <= 0.014610972F
        ? feature3 <= 15.364422F
        ? feature34 <= 1.4395044F ? -69 : feature22 <= 0.020694086F ? -79 : feature15 <= 0.09910604F ? -75 : -79 : -80
        : feature2 <= 6.554145F ? feature26 <= -0.0034449142F ? -80 : -79 : -78
        : feature3 <= 11.246601F
        ? feature27 <= 0.013549903F
        ? feature1 <= -0.8479285F ? -77
        : feature3 <= 10.345539F
        ? feature25 <= -0.0768078F
        ? feature26 <= 0.077032655F
        ? feature4 <= 9.5134535F ? feature29 <= 0.0024596544F ? -66 : -69
        : feature25 <= -0.13048255F ? feature26 <= -0.07000367F ? -65 : -66
        : feature33 <= 0.3376396F ? -68 : feature1 <= -0.08133106F ? -65 : -66 : feature14 <= 0.5523865F ? -65 : -65
        : feature20 <= 0.016431075F
        ? feature33 <= 0.464956F
        ? feature18 <= 0.25387874F
        ? feature26 <= -0.12915716F ? feature33 <= 0.35282245F ? -66 : -65
        : feature1 <= 0.0068572555F ? -69 : feature20 <= 0.015462311F ? -65 : -67 : feature25 <= 0.08129723F ? -65 : -66
        : feature6 <= 0.37224346F ? -70 : feature17 <= 0.1522946F ? -68 : -66
        : feature2 <= 9.630473F
        ? feature27 <= 0.0034300839F
        ? feature34 <= 1.0073893F ? feature22 <= 0.022434497F ? -73 : feature25 <= 0.038232177F ? -67 : -71 : -74 : -66
        : feature7 <= 0.41955256F ? -67 : -65
        : feature14 <= 0.5809482F
        ? feature25 <= 0.02477183F ? feature25 <= -0.0044684755F ? feature34 <= 1.0081925F ? -70 : -74 : -77 : -68
        : feature25 <= 0.022816837F ? feature4 <= 9.544189F ? -72 : feature13 <= 0.5936467F ? -71 : feature11 <= 0.60953F ? -68 : -65
        : -65 : -79
        : feature25 <= -0.00835662F
        ? feature26 <= 0.0044225743F ? feature4 <= 9.61912F ? -74 : feature30 <= 0.9999964F ? -80 : -77
        : feature8 <= 0.35962504F ? -76 : feature25 <= -0.020219136F ? -72 : feature8 <= 0.41324335F ? -69 : -67
        : feature32 <= 0.545058F
        ? feature12 <= 0.55555105F
        ? feature9 <= 0.37224346F ? feature25 <= 0.009120164F ? -79 : -80
        : feature24 <= 0.024141857F ? -79 : feature17 <= 0.20214544F ? -75 : -78
        : feature1 <= 0.6780172F
        ? feature23 <= 0.031476848F ? -75
        : feature4 <= 9.618805F ? -75 : feature29 <= 0.0026701158F ? feature32 <= 0.46520185F ? -78 : -80 : -76
        : feature32 <= 0.49270433F ? feature11 <= 0.5841329F ? -73 : -69 : -75
        : feature29 <= 0.0018858176F
        ? feature22 <= 0.019561065F ? -78
        : feature19 <= 0.13978751F
        ? feature26 <= 0.004136755F ? feature32 <= 0.8427753F ? -80 : feature20 <= 0.019240838F ? -80 : -80
        : feature13 <= 0.59683144F ? feature28 <= 0.0019939612F ? -80 : -80 : -78 : -79
        : feature10 <= 0.5841329F
        ? feature10 <= 0.530154F ? feature17 <= 0.1448006F ? -79 : feature13 <= 0.5714343F ? -80 : -80
        : feature15 <= 0.10747806F ? feature2 <= 7.6821017F ? -78 : -76
        : feature28 <= 0.0024572671F ? feature9 <= 0.42271715F ? feature10 <= 0.5587358F ? -80 : -80 : -79
        : feature13 <= 0.5587358F ? -80 : -77
        : feature22 <= 0.02441975F ? feature24 <= 0.019894563F ? -74 : feature2 <= 8.299561F ? -78 : -76
        : feature34 <= 1.471051F ? -78 : feature5 <= 0.37025318F ? -80 : -79
        : feature6 <= 0.3312301F
        ? feature1 <= -1.2493541F
        ? feature15 <= 12.587536F
        ? feature33 <= 0.8375374F
        ? feature12 <= 0.26348466F ? feature13 <= 0.24762154F ? -80 : -78
        : feature13 <= 0.6031807F
        ? feature20 <= 0.020898428F ? -79
        : feature4 <= 9.634462F
        ? feature22 <= 0.06641811F ? feature15 <= 0.26292086F ? -80 : -78 : feature31 <= 5.0947518e-05F ? -80 : -79
        : feature23 <= 1.0530992F
        ? feature27 <= 0.022024926F ? feature16 <= 1.1102331F ? feature2 <= 9.564029F ? -80 : -80 : feature30 <= 0.9992621F ? -80 : -79
        : -80 : feature20 <= 0.73511773F ? -79 : feature33 <= 0.8020723F ? feature33 <= 0.45796204F ? -80 : -80 : -80 : -78
        : feature9 <= 0.14420205F
        ? feature1 <= -8.711092F ? feature4 <= 10.165428F ? -80 : -80
        : feature16 <= 6.559824F ? -78 : feature30 <= 0.9832369F ? -79 : -80
        : feature32 <= 0.6729744F ? feature24 <= 0.036596693F ? -78 : feature0 <= -0.9666394F ? feature0 <= -2.30957F ? -80 : -78 : -80
        : feature26 <= -0.028133653F
        ? feature18 <= 0.5111865F ? feature29 <= 0.0025582535F ? -80 : -79
        : feature24 <= 0.08844634F
        ? feature16 <= 1.6056751F
        ? feature9 <= 0.30598676F
        ? feature29 <= 0.005864601F ? -80 : feature19 <= 0.53818095F ? -78 : feature16 <= 1.0280085F ? -79 : -80
        : feature3 <= 12.001118F ? feature13 <= 0.5333387F ? -79 : -80 : feature24 <= 0.08038496F ? -80 : -80
        : feature25 <= 0.021544412F ? -80 : -78
        : feature14 <= 0.58729744F
        ? feature26 <= -0.56804216F ? feature4 <= 9.946205F ? -79 : -80
        : feature16 <= 8.015085F
        ? feature15 <= 2.7330148F ? -80
        : feature4 <= 9.459616F ? -79
        : feature23 <= 0.3139543F ? -79
        : feature23 <= 1.5186191F
        ? feature16 <= 2.008177F ? -80
        : feature12 <= 0.29153234F ? feature34 <= 2.690115F ? -80 : -80
        : feature34 <= 6.3264704F ? -80 : feature31 <= 6.653358e-05F ? -80 : -80 : -80
        : feature25 <= 0.13580483F ? feature28 <= 0.08433516F ? -79 : feature34 <= 1.3783562F ? feature3 <= 13.600121F ? -80 : -80 : -80
        : -80 : -80
        : feature16 <= 0.49034035F
        ? feature4 <= 9.480368F ? feature25 <= -0.0026665314F ? -79 : -80
        : feature19 <= 0.49024156F
        ? feature15 <= 0.8417767F
        ? feature17 <= 0.19139254F ? feature17 <= 0.1828005F ? -80 : -80
        : feature3 <= 12.615166F ? feature12 <= 0.5682496F ? -80 : -80 : -80
        : feature19 <= 0.394905F ? feature13 <= 0.4063533F ? -80 : -80 : -79 : -80
        : feature8 <= 0.0851644F ? feature29 <= 0.007369397F ? -80 : -80
        : feature12 <= 0.6444409F
        ? feature27 <= 0.67149305F ? feature1 <= -6.872076F ? -80 : feature30 <= 0.9996158F ? -80 : -80
        : feature31 <= 1.6136433e-05F ? -80 : -80 : -80
        : feature9 <= 0.08201975F ? -77
        : feature20 <= 3.7373796F
        ? feature17 <= 29.975376F
        ? feature12 <= 0.45714748F
        ? feature34 <= 1.0114563F
        ? feature19 <= 13.073734F ? -78
        : feature5 <= 0.15773028F ? feature7 <= 0.20189476F ? feature22 <= 2.0444214F ? -80 : -80 : -80
        : feature6 <= 0.1640395F ? -78 : -80
        : feature6 <= 0.17665792F ? feature16 <= 12.91869F ? -79 : feature30 <= 0.9243319F ? -80 : -80 : -80
        : feature34 <= 1.3286539F ? -80 : -78 : -78 : -78
        : feature27 <= -0.0032163542F
        ? feature18 <= 4.3089166F
        ? feature25 <= -1.2680604F ? -78
        : feature32 <= 0.41513944F ? -78
        : feature27 <= -0.003907302F
        ? feature28 <= 0.014115952F
        ? feature34 <= 6.6092415F
        ? feature2 <= -9.630211F ? feature22 <= 0.05639953F ? -79 : -80
        : feature3 <= 11.438103F ? -79
        : feature26 <= 0.0037783133F
        ? feature27 <= -0.013765361F ? feature22 <= 0.059898734F ? -79 : -80 : feature22 <= 0.03209129F ? -80 : -80
        : feature14 <= 0.38978034F ? -80
        : feature25 <= -0.08069113F ? -80
        : feature29 <= 0.003311677F ? feature29 <= 0.0030942853F ? feature32 <= 1.0420809F ? -80 : -80 : -80 : -80
        : feature20 <= 0.06762704F ? -79 : feature28 <= 0.008629227F ? -79 : -80
        : feature21 <= 0.091490075F ? feature30 <= 0.9997643F ? -77 : -80
        : feature26 <= -0.36728483F ? feature27 <= -0.042373337F ? -80 : -78
        : feature29 <= 0.0062723057F ? -78
        : feature15 <= 1.8000097F
        ? feature28 <= 0.029297931F ? feature19 <= 1.3328989F ? -80 : -80 : feature18 <= 2.6548085F ? -80 : -78
        : feature2 <= -9.2092F ? -80 : -80 : -79
        : feature6 <= 0.28705916F
        ? feature29 <= 0.014892109F ? -76
        : feature29 <= 0.14784548F
        ? feature6 <= 0.031546056F ? -79
        : feature9 <= 0.116710454F ? -79
        : feature30 <= 0.9992064F
        ? feature26 <= 0.7578896F
        ? feature7 <= 0.25867766F
        ? feature34 <= 8.659393F ? feature25 <= -1.0147746F ? -80 : feature30 <= 0.9915215F ? feature19 <= 6.258802F ? -80 : -80 : -80
        : -79 : -79 : -79 : -78 : feature1 <= 1.3313183F ? -76 : feature14 <= 0.3194921F ? -79 : -80 : -77
        : feature32 <= 0.5146839F
        ? feature24 <= 0.08127208F
        ? feature26 <= -0.09122078F ? feature6 <= 0.29022372F ? -69 : feature9 <= 0.3848619F ? -65 : -67
        : feature14 <= 0.530154F
        ? feature0 <= -0.024007699F ? feature2 <= 9.0290575F ? -78 : feature20 <= 0.025349628F ? -76 : -73
        : feature11 <= 0.45396274F ? -78 : feature18 <= 0.5222026F ? -80 : -79
        : feature32 <= 0.36123782F ? feature19 <= 0.49378076F ? -69 : -67
        : feature26 <= 0.011661324F ? -76 : feature27 <= 0.0033153365F ? -69 : -72
        : feature12 <= 0.52064013F
        ? feature2 <= 9.4459505F
        ? feature14 <= 0.45396274F
        ? feature28 <= 0.11017512F
        ? feature12 <= 0.4254011F ? feature24 <= 0.24220973F ? feature14 <= 0.39365476F ? -80 : -77 : feature3 <= 13.872496F ? -79 : -80
        : -80 : -77 : feature23 <= 0.24741648F ? -79 : -76 : feature1 <= 0.4209685F ? -73 : -77
        : feature34 <= 1.043133F ? feature23 <= 0.2603178F ? -69 : -71 : -75
        : feature20 <= 0.0564749F
        ? feature14 <= 0.5841329F
        ? feature2 <= 9.684416F
        ? feature2 <= 8.751783F
        ? feature27 <= 0.0070226407F
        ? feature19 <= 0.31023297F
        ? feature22 <= 0.03604345F
        ? feature23 <= 0.039633796F ? feature10 <= 0.5079416F ? -78 : -80 : feature15 <= 0.20751551F ? -80 : -80
        : feature1 <= 3.0623913F ? -79 : -78 : -77
        : feature11 <= 0.52698946F ? feature17 <= 0.6104716F ? feature17 <= 0.22771418F ? -79 : feature34 <= 5.40407F ? -80 : -80 : -79
        : feature28 <= 0.003947797F ? -80 : -78
        : feature3 <= 9.824606F ? -68
        : feature1 <= 1.7434589F
        ? feature32 <= 1.8245094F
        ? feature4 <= 9.394352F ? -68
        : feature26 <= 0.055084884F
        ? feature0 <= 0.6498674F
        ? feature3 <= 10.062313F ? -74
        : feature21 <= 0.027087193F ? feature2 <= 9.419316F ? -79 : -76
        : feature0 <= -1.5111773F ? -80 : feature22 <= 0.04412493F ? -79 : -76
        : feature12 <= 0.5587358F ? feature33 <= 0.5693854F ? -79 : -80 : -78
        : feature18 <= 0.3744917F ? -78 : feature30 <= 0.99998045F ? -77 : -72
        : feature1 <= 0.77659786F ? feature7 <= 0.41324335F ? feature14 <= 0.52064013F ? -80 : -80 : -79 : -78
        : feature11 <= 0.4857091F ? -76 : -71 : -68
        : feature26 <= 0.0882816F
        ? feature3 <= 9.822382F ? -67
        : feature27 <= 0.007398605F
        ? feature29 <= 0.002898209F
        ? feature2 <= 9.547928F
        ? feature6 <= 0.31546056F
        ? feature11 <= 0.5238047F ? feature17 <= 0.18067107F ? feature22 <= 0.022273235F ? -80 : -79 : -78 : -76 : -75 : -73
        : feature0 <= 0.6338557F ? feature3 <= 10.869734F ? -70 : -73 : -75 : -79 : feature25 <= -0.02513823F ? -67 : -74
        : feature12 <= 0.55555105F
        ? feature15 <= 6.275129F
        ? feature0 <= -3.2496648F
        ? feature27 <= 0.099599734F
        ? feature10 <= 0.5457368F
        ? feature34 <= 0.79638565F ? -80 : feature27 <= 0.03445725F ? feature12 <= 0.4254011F ? -80 : -80 : -80 : -79
        : feature16 <= 2.5413487F ? feature1 <= 5.1285925F ? -80 : -78 : -80
        : feature3 <= 10.291404F ? feature5 <= 0.22396705F ? feature1 <= 0.21208358F ? -75 : -79 : -74
        : feature0 <= 1.2077432F
        ? feature19 <= 0.7969086F
        ? feature2 <= 9.628603F
        ? feature10 <= 0.34602517F ? feature19 <= 0.63957906F ? feature3 <= 12.682272F ? -80 : -80 : -79
        : feature12 <= 0.45714748F
        ? feature0 <= -0.7772368F ? feature24 <= 0.07522212F ? -79 : -80
        : feature17 <= 0.93144536F ? feature21 <= 0.06029368F ? -78 : -80 : -75
        : feature13 <= 0.47301057F ? feature13 <= 0.45396274F ? feature26 <= 0.01347886F ? -80 : -79 : -78
        : feature27 <= 0.006279701F ? -79 : feature27 <= 0.028604385F ? feature19 <= 0.7082447F ? -80 : -80 : -80 : -76
        : feature7 <= 0.3848619F
        ? feature2 <= 3.3799372F
        ? feature16 <= 0.9812081F ? -77
        : feature33 <= 0.8886012F ? -78
        : feature33 <= 1.5965233F ? feature12 <= 0.39047003F ? feature19 <= 2.4868414F ? -80 : -79 : -80 : -79
        : feature20 <= 0.5741394F
        ? feature4 <= 9.383148F ? feature34 <= 1.0229461F ? -79 : feature6 <= 0.2208224F ? -80 : -80
        : feature14 <= 0.49205837F
        ? feature2 <= 8.658243F
        ? feature30 <= 0.99949425F
        ? feature6 <= 0.09778282F ? feature8 <= 0.14825651F ? -79 : feature24 <= 0.25035506F ? -76 : -77
        : feature34 <= 2.1742358F ? feature30 <= 0.9989221F ? feature34 <= 1.7369307F ? -79 : -77 : -76
        : feature25 <= -0.18935776F ? feature19 <= 1.9976436F ? -78 : -73 : -73
        : feature23 <= 0.27201074F ? feature11 <= 0.46349674F ? -76 : -78 : -79
        : feature22 <= 0.37581196F
        ? feature29 <= 0.01856197F
        ? feature33 <= 0.6384402F ? feature30 <= 0.99974936F ? -79 : -80
        : feature6 <= 0.11673036F ? -79 : feature16 <= 1.1082817F ? -78 : -75 : feature13 <= 0.45079818F ? -80 : -79 : -77
        : feature19 <= 2.6987066F ? feature30 <= 0.99912024F ? -78 : feature20 <= 0.11935362F ? -74 : feature6 <= 0.1419473F ? -74 : -78
        : -74
        : feature15 <= 3.4747734F ? -77
        : feature25 <= -2.2468107F ? -77
        : feature31 <= 6.1207465e-05F ? feature34 <= 1.2372932F ? -79 : feature1 <= 5.678956F ? -80 : -80
        : feature5 <= 0.08201975F ? -78 : -79 : -74
        : feature25 <= 0.018180406F ? feature5 <= 0.26433355F ? feature7 <= 0.26498687F ? feature32 <= 2.754228F ? -80 : -80 : -78 : -80
        : feature2 <= 9.51354F
        ? feature22 <= 0.06803182F ? feature13 <= 0.43809965F ? -80 : -80
        : feature22 <= 0.0760468F ? -76
        : feature24 <= 0.15099922F
        ? feature24 <= 0.13525373F
        ? feature16 <= 0.5675064F ? feature30 <= 0.9998555F ? -80 : -77
        : feature32 <= 0.99997616F ? -78
        : feature13 <= 0.40951785F ? feature24 <= 0.10610999F ? -79 : -79
        : feature27 <= 0.10132763F ? feature10 <= 0.539688F ? -80 : -80 : -79 : -78
        : feature33 <= 1.3351176F ? feature17 <= 4.395073F ? feature18 <= 2.550757F ? -79 : -80 : feature33 <= 0.841235F ? -79 : -80
        : feature25 <= 0.14479388F ? feature33 <= 1.906833F ? -79 : -80 : feature2 <= 7.1156683F ? -79 : -77 : -77
        : feature3 <= 11.42067F ? -73
        : feature2 <= 4.4108157F
        ? feature10 <= 0.41082802F
        ? feature20 <= 1.2612973F ? feature15 <= 10.107637F ? feature26 <= 0.11088186F ? -80 : -80 : -79
        : feature33 <= 0.8404032F ? -77 : feature4 <= 9.871099F ? -80 : feature3 <= 14.400159F ? -78 : -80
        : feature12 <= 0.45396274F ? -76 : -80
        : feature25 <= 4.7415676F
        ? feature10 <= 0.378976F
        ? feature3 <= 15.616348F
        ? feature5 <= 0.037855268F ? -80
        : feature12 <= 0.4063533F ? feature19 <= 12.866644F ? feature32 <= 2.1401284F ? -77 : feature16 <= 5.510878F ? -78 : -80 : -80
        : -77 : -77
        : feature32 <= 1.5090175F ? feature18 <= 25.320118F ? feature11 <= 0.4888938F ? feature3 <= 13.859925F ? -74 : -77 : -79 : -73
        : feature1 <= 6.4772344F
        ? feature14 <= 0.49840766F
        ? feature6 <= 0.11040124F
        ? feature17 <= 7.277323F ? -76
        : feature31 <= 0.0009414102F ? -79 : feature26 <= 0.6698036F ? -76 : feature27 <= 0.3127718F ? -79 : -78
        : feature20 <= 1.4745256F ? -79 : -80 : -76 : -75 : -74
        : feature2 <= 9.176969F
        ? feature17 <= 3.1509736F
        ? feature33 <= 0.76879704F ? -77
        : feature6 <= 0.15456572F ? feature29 <= 0.010209362F ? feature23 <= 0.18070313F ? -80 : -79 : -78
        : feature23 <= 0.098635405F ? -79 : feature20 <= 0.16405383F ? feature16 <= 0.45465195F ? -80 : -80 : -80 : -76
        : feature26 <= 0.17626983F
        ? feature24 <= 0.09627372F
        ? feature2 <= 9.817574F
        ? feature19 <= 0.64570844F
        ? feature22 <= 0.065308504F ? feature30 <= 0.9999167F ? -79 : feature9 <= 0.42271715F ? -77 : -74 : -80 : -75 : -73 : -70
        : feature3 <= 10.849365F ? -67 : -73
        : feature20 <= 0.03711906F
        ? feature24 <= 0.022472763F
        ? feature0 <= 0.44443983F
        ? feature22 <= 0.02247458F
        ? feature2 <= 9.21674F ? -77
        : feature32 <= 0.7891465F ? feature26 <= -0.024862304F ? -67 : -65
        : feature1 <= -0.12706469F ? -74 : feature17 <= 0.14989385F ? -65 : -66
        : feature8 <= 0.36593425F ? feature2 <= 3.614641F ? feature7 <= 0.36276966F ? -80 : -80 : -79
        : feature5 <= 0.36276966F ? feature24 <= 0.020411648F ? feature17 <= 0.24004507F ? -80 : -80 : -79
        : feature29 <= 0.0021191041F ? feature2 <= 2.3808804F ? -78 : feature12 <= 0.60634524F ? -80 : -80 : -76
        : feature7 <= 0.4416448F
        ? feature13 <= 0.62539303F
        ? feature5 <= 0.40378952F
        ? feature27 <= -0.00013297843F ? -80
        : feature1 <= -7.571524F ? -80 : feature1 <= 2.2507937F ? feature20 <= 0.020283923F ? -78 : -80 : -80 : -78 : -78
        : feature2 <= 3.2601676F ? -79 : -75
        : feature1 <= 0.36215204F
        ? feature26 <= 0.018072356F
        ? feature1 <= -0.58420634F
        ? feature1 <= -2.1467376F ? feature2 <= 4.3393908F ? feature4 <= 9.817848F ? -80 : -80 : feature14 <= 0.5936467F ? -79 : -77
        : feature4 <= 9.616456F ? feature4 <= 9.510622F ? -74 : -70
        : feature25 <= -0.0050365897F ? -74 : feature32 <= 0.53735876F ? -75 : feature23 <= 0.040824845F ? -80 : -80
        : feature26 <= -0.073540896F
        ? feature17 <= 0.17298177F ? feature28 <= 0.0033003446F ? -67 : -70
        : feature5 <= 0.31860518F ? feature2 <= 9.538539F ? -71 : feature1 <= -0.06518658F ? -65 : -70
        : feature7 <= 0.41640794F
        ? feature2 <= 9.504173F ? feature21 <= 0.020452807F ? -70 : -67
        : feature33 <= 0.12757026F ? -69
        : feature4 <= 9.601227F ? feature5 <= 0.3880065F ? -66 : -65 : feature25 <= -0.09817069F ? -66 : -68
        : feature2 <= 9.525551F ? feature0 <= -0.09381439F ? -67 : -69
        : feature15 <= 0.3834695F
        ? feature23 <= 0.041519415F ? feature27 <= 0.0028993525F ? -65 : -67 : feature29 <= 0.00471978F ? -65 : -65 : -67
        : feature13 <= 0.5460372F ? feature8 <= 0.37855268F ? -74 : -70
        : feature9 <= 0.45109862F ? feature4 <= 9.431699F ? -65 : -70 : -70
        : feature0 <= 0.6771156F
        ? feature0 <= -0.83617306F ? -73
        : feature28 <= 0.0065455316F
        ? feature16 <= 0.3504889F
        ? feature4 <= 9.720858F
        ? feature25 <= 0.036288694F
        ? feature8 <= 0.34700662F ? -66 : feature23 <= 0.045073938F ? feature8 <= 0.43533558F ? -65 : -65 : -66 : -68 : -65
        : feature18 <= 0.75337195F ? -68 : -66 : feature23 <= 0.07515601F ? -68 : -66 : -74
        : feature2 <= 8.838533F
        ? feature10 <= 0.5457368F
        ? feature29 <= 0.0029818271F ? feature34 <= 1.0879796F ? -80 : -80
        : feature7 <= 0.3343882F ? -78 : feature7 <= 0.3880065F ? -80 : -79
        : feature30 <= 0.9999949F ? feature34 <= 1.6493468F ? -77 : -79 : feature4 <= 9.6572F ? -72 : -77
        : feature26 <= 0.043880004F
        ? feature13 <= 0.5841329F
        ? feature0 <= 0.38790178F
        ? feature5 <= 0.34384203F ? feature21 <= 0.01979453F ? -77 : -72
        : feature20 <= 0.01804931F ? -67 : feature28 <= 0.0039885435F ? -73 : feature30 <= 0.99999577F ? -72 : -66
        : feature1 <= 1.2459819F ? feature21 <= 0.017097488F ? -74 : feature29 <= 0.0042105597F ? -78 : -80 : -72
        : feature4 <= 9.695411F
        ? feature10 <= 0.63174236F
        ? feature10 <= 0.53650326F ? -68 : feature6 <= 0.41955256F ? feature34 <= 1.0173165F ? -67 : -65 : -68 : -70 : -71
        : feature19 <= 0.46158993F ? feature25 <= 0.05909065F ? -75 : -80 : -69
        : feature2 <= 9.414457F
        ? feature3 <= 10.313015F
        ? feature22 <= 0.05046255F
        ? feature2 <= 9.228572F ? feature19 <= 0.29843646F ? -77 : -71
        : feature11 <= 0.5619004F ? -72
        : feature3 <= 10.04767F
        ? feature18 <= 0.66529584F
        ? feature28 <= 0.008098184F
        ? feature7 <= 0.3974803F ? -78
        : feature1 <= 0.09235109F ? -76 : feature2 <= 9.306412F ? -80 : feature28 <= 0.007610519F ? -80 : -79
        : feature25 <= 0.0031182207F ? feature5 <= 0.4433962F ? -78 : -80 : feature29 <= 0.00533294F ? -80 : -80 : -78 : -76
        : feature3 <= 9.796714F
        ? feature26 <= -0.37805277F ? -73
        : feature21 <= 0.06156504F ? feature0 <= -0.021421336F ? -77 : feature9 <= 0.4826447F ? feature15 <= 0.309185F ? -80 : -80 : -79
        : -74
        : feature3 <= 10.11289F
        ? feature32 <= 1.3459473F
        ? feature25 <= -0.07909824F ? -67 : feature26 <= -0.02026473F ? feature1 <= -0.6498834F ? -67 : -73 : -79 : -79
        : feature2 <= 9.209339F ? feature1 <= 0.341432F ? feature9 <= 0.39431572F ? -80 : -80 : -77 : -75
        : feature1 <= -1.2938988F
        ? feature3 <= 14.544017F
        ? feature4 <= 9.823458F
        ? feature4 <= 9.806845F
        ? feature18 <= 1.8062402F
        ? feature14 <= 0.68572116F
        ? feature27 <= 0.0049015377F ? -80
        : feature22 <= 0.057579666F
        ? feature34 <= 1.0374045F ? feature2 <= 8.039831F ? feature2 <= 1.5687871F ? -80 : -80 : feature30 <= 0.9999622F ? -80 : -78
        : feature10 <= 0.6158792F ? -80 : -80 : feature19 <= 0.7189878F ? feature18 <= 1.1387F ? -80 : -80 : -79 : -79
        : feature13 <= 0.5587358F ? feature26 <= -0.014703855F ? -79 : -80 : -78 : feature1 <= -9.255037F ? -80 : -73
        : feature13 <= 0.6548229F ? -80 : feature2 <= 1.6047981F ? -80 : -80
        : feature0 <= 6.4411907F
        ? feature27 <= 0.039920688F ? feature9 <= 0.5078815F ? feature13 <= 0.5736612F ? feature0 <= -7.4870963F ? -80 : -80 : -80 : -80
        : feature8 <= 0.3343882F ? -79 : -80 : feature2 <= 5.094648F ? feature2 <= -6.7513165F ? -79 : -80 : -78
        : feature2 <= 5.419117F
        ? feature4 <= 10.034561F
        ? feature8 <= 0.45252973F
        ? feature26 <= 0.0182021F
        ? feature12 <= 0.44761348F ? -78
        : feature34 <= 7.217411F
        ? feature34 <= 0.8032559F ? feature9 <= 0.4542632F ? feature27 <= -0.032588385F ? -78 : feature1 <= 4.437684F ? -79 : -80 : -78
        : feature17 <= 0.9883657F
        ? feature26 <= -0.60937035F ? -78
        : feature34 <= 0.8829775F ? feature20 <= 0.06503396F ? feature34 <= 0.8406168F ? -80 : -80 : -79
        : feature7 <= 0.46688163F
        ? feature13 <= 0.49205837F ? feature1 <= 8.298405F ? -80 : -79
        : feature13 <= 0.6603241F
        ? feature14 <= 0.6761872F ? feature26 <= -0.0645701F ? feature0 <= -1.9328759F ? -79 : -80 : feature20 <= 0.12578204F ? -80 : -80
        : -80 : feature24 <= 0.05705608F ? -80 : -79 : feature15 <= 0.3980059F ? -79 : -80
        : feature0 <= 0.6308172F ? feature3 <= 12.455982F ? -77 : -79 : -80 : -78
        : feature3 <= 14.455583F
        ? feature26 <= 0.6702348F
        ? feature25 <= 0.106746025F
        ? feature15 <= 0.33097667F ? feature2 <= -0.7937826F ? -76 : -80
        : feature0 <= -9.043582F ? feature30 <= 0.9999721F ? -80 : -80
        : feature22 <= 0.06255856F
        ? feature7 <= 0.46057242F
        ? feature24 <= 0.053274356F ? feature18 <= 0.5833375F ? -80 : -80
        : feature6 <= 0.41640794F ? feature25 <= 0.0067876494F ? -79 : -80
        : feature0 <= 5.933156F ? -77 : feature14 <= 0.60953F ? -79 : -80 : -77
        : feature26 <= 0.04738078F ? feature4 <= 9.6778755F ? -80 : -77
        : feature21 <= 0.093913816F ? feature33 <= 1.0287449F ? -80 : -80 : -79 : -75 : -77
        : feature4 <= 9.555903F ? feature25 <= -0.007738253F ? -78 : feature4 <= 9.505753F ? -80 : -80
        : feature2 <= -5.3949943F ? feature26 <= 0.028934352F ? -80 : feature0 <= 6.1567173F ? -79 : -77
        : feature27 <= -0.011812698F ? feature32 <= 1.0213083F ? -75 : -78 : -70
        : feature26 <= 0.01676983F
        ? feature2 <= -7.534672F ? -78
        : feature34 <= 0.8293092F ? feature3 <= 13.387495F ? -80 : -78
        : feature24 <= 0.05029908F ? -79
        : feature8 <= 0.4952631F ? feature30 <= 0.9999698F ? -80 : feature2 <= 1.4914405F ? -80 : -80
        : feature13 <= 0.6507901F ? -80 : -79
        : feature27 <= -0.020046493F ? feature28 <= 0.0082432665F ? -79 : feature19 <= 0.46572033F ? -80 : -80
        : feature4 <= 9.513796F ? feature25 <= -0.0057955515F ? -78 : feature3 <= 13.603597F ? -79 : -80
        : feature30 <= 0.99997675F
        ? feature3 <= 14.99673F ? feature9 <= 0.4952631F ? feature28 <= 0.00892172F ? feature19 <= 0.40015155F ? -77 : -79 : -80 : -74
        : feature1 <= 2.419333F ? -71 : -75 : -73
        : feature29 <= 0.010138204F
        ? feature21 <= 0.047745906F ? -78
        : feature22 <= 0.046355933F ? feature33 <= 1.2607981F ? -80 : -79
        : feature25 <= 0.016088497F ? -80 : feature23 <= 0.09941482F ? -79 : -80 : -78
        : feature9 <= 0.5367293F
        ? feature27 <= 0.0046659904F ? feature26 <= 0.017235689F ? -73 : -76
        : feature25 <= 0.026683588F
        ? feature1 <= 2.453024F
        ? feature4 <= 9.577194F
        ? feature2 <= 9.221428F
        ? feature2 <= 8.679216F
        ? feature17 <= 0.5673505F
        ? feature26 <= -0.19928998F ? -79 : feature19 <= 0.30241495F ? -80 : feature33 <= 0.9031299F ? -80 : -80 : -78
        : feature28 <= 0.009221082F
        ? feature2 <= 9.104008F ? feature16 <= 0.40236503F ? -79 : -75 : feature13 <= 0.63174236F ? -74 : -77
        : feature0 <= -1.796354F ? -76 : feature0 <= -1.0465572F ? -79 : -80 : -70
        : feature26 <= 0.0250627F
        ? feature26 <= -0.09982579F ? feature4 <= 9.850586F ? -72 : feature4 <= 9.919814F ? -77 : -79
        : feature27 <= 0.0057492256F ? -77 : feature25 <= -0.00579492F ? feature17 <= 0.46967128F ? -80 : -79 : -77
        : feature4 <= 9.961823F
        ? feature9 <= 0.41009873F ? feature25 <= 0.008741002F ? -76 : -70
        : feature3 <= 15.086526F ? feature5 <= 0.41324335F ? -72 : feature23 <= 0.10119371F ? -70 : -67 : -65
        : feature26 <= 0.035327747F ? -75 : feature6 <= 0.42902637F ? -80 : -79
        : feature26 <= 0.022602215F
        ? feature2 <= 8.705345F
        ? feature2 <= 6.063568F ? feature2 <= 5.7455773F ? feature0 <= -0.7991168F ? -80 : -79 : -76
        : feature18 <= 1.1974616F
        ? feature29 <= 0.005389105F ? feature4 <= 9.756275F ? -80 : -77
        : feature34 <= 0.8541169F ? -79 : feature5 <= 0.32491443F ? -79 : feature21 <= 0.06734537F ? -80 : -80 : -79
        : feature12 <= 0.5904821F ? -79 : -78 : feature4 <= 9.624073F ? -80 : -76
        : feature25 <= 0.12447497F
        ? feature16 <= 0.667573F
        ? feature28 <= 0.007207915F ? feature8 <= 0.42271715F ? feature2 <= 8.873691F ? -79 : -76 : feature23 <= 0.08513643F ? -80 : -79
        : feature32 <= 0.7385143F ? -78
        : feature26 <= 0.019604834F
        ? feature7 <= 0.4542632F ? feature2 <= 9.179757F ? feature34 <= 1.0221937F ? feature1 <= -0.82732314F ? -80 : -79 : -80 : -78
        : -78 : feature9 <= 0.40062493F ? -79 : feature2 <= 9.265581F ? -80 : -79 : -77
        : feature25 <= 0.16844822F ? -73 : feature4 <= 9.2911005F ? -77 : feature27 <= 0.009577673F ? -80 : -78 : -73
        : feature0 <= -0.5109651F
        ? feature22 <= 0.050042912F
        ? feature0 <= -0.61236525F
        ? feature0 <= -1.4912363F ? feature12 <= 0.6031807F ? -72 : -75
        : feature11 <= 0.61904377F
        ? feature20 <= 0.052748714F ? feature13 <= 0.6126945F ? feature17 <= 0.30788836F ? -65 : -66 : -68 : -69
        : feature6 <= 0.4416448F ? -69 : -72 : feature26 <= 0.14283532F ? -74 : -77
        : feature0 <= -1.4788654F
        ? feature28 <= 0.009074211F
        ? feature19 <= 0.41839567F ? feature16 <= 0.42781198F ? feature33 <= 1.1211828F ? -72 : -76 : feature5 <= 0.4472642F ? -78 : -76
        : feature21 <= 0.063972205F ? -77 : -79 : feature27 <= 0.00840791F ? feature19 <= 0.44816446F ? -79 : -80 : -77
        : feature19 <= 1.1227996F
        ? feature0 <= -0.6388011F
        ? feature26 <= -0.11346908F ? feature34 <= 1.0074501F ? -66 : -68
        : feature24 <= 0.0668177F
        ? feature28 <= 0.008803694F
        ? feature7 <= 0.45109862F
        ? feature29 <= 0.0055970065F ? feature2 <= 9.749092F ? -72 : feature13 <= 0.60634524F ? -67 : -69 : -73 : -76
        : feature0 <= -0.7711685F ? feature27 <= 0.005936809F ? -71 : -73 : -66 : -76
        : feature4 <= 9.680635F ? feature5 <= 0.4433962F ? -80 : -79
        : feature0 <= -0.6198318F ? -77 : feature25 <= -0.101387545F ? -76 : -68 : -68
        : feature0 <= 0.712172F
        ? feature18 <= 0.5671227F
        ? feature18 <= 0.5650625F
        ? feature6 <= 0.36593425F ? feature7 <= 0.4119497F ? -69 : -72
        : feature22 <= 0.04160633F ? feature0 <= -0.13129383F ? -67 : -66
        : feature1 <= -0.5832484F ? feature7 <= 0.4416448F ? -75 : -78
        : feature26 <= 0.83578146F
        ? feature2 <= 9.665161F ? feature3 <= 10.194998F ? feature22 <= 0.0469611F ? -72 : -76 : feature30 <= 0.9999789F ? -71 : -66
        : feature15 <= 0.29623425F ? feature1 <= 0.02436173F ? -69 : -65
        : feature4 <= 9.974808F
        ? feature2 <= 9.7634F ? feature16 <= 0.39072424F ? feature33 <= 1.0012012F ? -65 : -65 : -66
        : feature5 <= 0.46688163F ? feature21 <= 0.05642741F ? -68 : -66 : -69
        : feature3 <= 10.741967F ? feature34 <= 1.0072477F ? -65 : -65 : -66 : feature4 <= 9.66799F ? -80 : -66 : -72
        : feature5 <= 0.34169352F
        ? feature1 <= 0.3879411F ? feature1 <= -0.15168634F ? -71 : feature21 <= 0.047088478F ? -67 : -65 : -76
        : feature26 <= -0.119625986F
        ? feature5 <= 0.4416448F
        ? feature16 <= 0.44289237F
        ? feature4 <= 9.686796F ? -76
        : feature15 <= 0.36059725F
        ? feature0 <= -0.096739754F ? feature9 <= 0.447954F ? feature28 <= 0.009011095F ? -65 : -65 : -66 : -69
        : feature17 <= 0.42009953F ? feature15 <= 0.4413204F ? -65 : -65 : -66
        : feature0 <= -0.033909258F ? feature30 <= 0.99995935F ? -66 : feature28 <= 0.008963473F ? -65 : -65 : -67
        : feature23 <= 0.09984245F
        ? feature17 <= 0.32301313F ? feature20 <= 0.05223046F ? -68 : -65
        : feature3 <= 10.213993F ? -67 : feature0 <= 0.016969394F ? -65 : -67 : feature32 <= 1.2456934F ? -65 : -66
        : feature4 <= 9.66856F
        ? feature21 <= 0.0499145F ? -68
        : feature26 <= 0.52155924F
        ? feature23 <= 0.09042178F ? -71 : feature22 <= 0.056216218F ? feature26 <= 0.14292268F ? -79 : -74 : -72 : -78
        : feature0 <= -0.003450206F
        ? feature4 <= 10.278263F
        ? feature1 <= 0.48177522F
        ? feature0 <= -0.07322854F
        ? feature32 <= 0.9482889F ? feature21 <= 0.061403804F ? -68 : -66
        : feature2 <= 9.781956F ? -67 : feature34 <= 1.0054226F ? feature29 <= 0.0053521516F ? -65 : -65 : -66
        : feature28 <= 0.008687554F ? -74 : feature6 <= 0.43533558F ? -71 : -66
        : feature26 <= 0.05195662F ? -67 : feature16 <= 0.42523348F ? -72 : -77 : feature4 <= 10.5116415F ? -75 : -70
        : feature4 <= 9.985027F
        ? feature22 <= 0.0732912F
        ? feature2 <= 9.6610565F ? -73
        : feature29 <= 0.0052627455F
        ? feature7 <= 0.4874214F ? feature33 <= 1.1919641F ? -70 : feature4 <= 9.931482F ? feature19 <= 0.32419086F ? -65 : -67 : -68
        : -66
        : feature21 <= 0.0685589F
        ? feature2 <= 9.741144F ? feature28 <= 0.009201879F ? feature23 <= 0.090946324F ? -65 : -67 : -65
        : feature1 <= 0.39064565F ? feature2 <= 9.824632F ? -68 : feature15 <= 0.36042464F ? -68 : feature14 <= 0.5936467F ? -66 : -65
        : -70 : feature15 <= 0.486646F ? feature26 <= 0.2084772F ? -65 : -65 : -66 : -70
        : feature4 <= 10.194584F ? feature27 <= 0.0066073346F ? feature17 <= 0.327304F ? -65 : -65 : -66 : -66
        : feature4 <= 9.973635F
        ? feature27 <= 0.004792842F ? -70
        : feature4 <= 9.863617F
        ? feature4 <= 9.631726F ? -78
        : feature26 <= -0.08192534F ? -75 : feature29 <= 0.006179641F ? feature20 <= 0.052863076F ? -68 : -66 : -70
        : feature4 <= 9.898476F ? feature21 <= 0.058375765F ? feature29 <= 0.005383621F ? -80 : -79 : -78
        : feature14 <= 0.6158792F ? -77 : feature19 <= 0.35421106F ? -74 : -72
        : feature4 <= 10.225256F ? feature34 <= 1.0186031F ? -65 : -66 : -69;
  }
}
