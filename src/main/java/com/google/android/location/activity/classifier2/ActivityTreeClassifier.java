/*
 * Maps 35 float inputs to a single integer code by walking a fixed binary decision tree, written
 * out as one nested conditional expression. The class declares no fields, so each call depends
 * only on its arguments, changes nothing, and needs no particular call order. Each internal node
 * compares one input against a float constant with <=. Values less than or equal to the constant
 * take the first branch, and all others take the second. The leaves are negative integer
 * constants, and every path through the tree ends at exactly one of them.
 */
package com.google.android.location.activity.classifier2;

/**
 * Declares no fields or helpers of its own, so the computeCode override below is all it adds to
 * AbstractActivityTree. Because the class is final, that tree cannot be altered by a subclass.
 */
final class ActivityTreeClassifier extends AbstractActivityTree {
   // Fixed decision tree over the 35 input features.
   @Override
   public final int computeCode(float feature0, float feature1, float feature2, float feature3, float feature4, float feature5, float feature6, float feature7, float feature8,
         float feature9, float feature10, float feature11, float feature12, float feature13, float feature14, float feature15, float feature16, float feature17, float feature18,
         float feature19, float feature20, float feature21, float feature22, float feature23, float feature24, float feature25, float feature26, float feature27,
         float feature28, float feature29, float feature30, float feature31, float feature32, float feature33, float feature34) {
      // The whole result is one expression that is evaluated top-down, and only the tests on the
      // chosen path run. Trace with feature25 = -2, feature14 = 0.4, feature5 = 0.3, feature1 = 5,
      // feature11 = 0.2, feature15 = 3 and feature6 = 0.1: every test on the leftmost path holds,
      // and the result is -77. With feature6 = 0.2 the last test fails and the result becomes -79.
      // With feature25 = -1.0, the test feature25 <= -1.4442041 fails, so the result is -79
      // whatever feature6 is. A value exactly equal to a threshold takes the first branch. A NaN
      // fails every <= test, so it always follows the second branch.
      return feature25 <= -0.17016244F
            ? feature14 <= 0.49840766F
            ? feature5 <= 0.4416448F
            ? feature25 <= -0.80424494F
            ? feature1 <= 9.7113085F
            ? feature11 <= 0.38412076F
            ? feature15 <= 7.4620695F
            ? feature11 <= 0.29841572F ? feature25 <= -1.4442041F ? feature6 <= 0.13249344F ? -77 : -79 : -79
            : feature1 <= 9.223643F
            ? feature1 <= 7.8578916F
            ? feature29 <= 0.048327446F ? feature3 <= 13.589474F ? -74 : -78
            : feature27 <= 0.12786298F ? feature18 <= 7.0598273F ? -78 : -80 : -75 : -74 : -79
            : feature16 <= 6.4230256F ? -77 : feature8 <= 0.14511186F ? -72 : feature0 <= -1.1024487F ? -74 : -77
            : feature27 <= 0.16783346F
            ? feature1 <= 2.157701F
            ? feature5 <= 0.18296713F ? feature14 <= 0.45396274F ? feature15 <= 2.7509718F ? -74 : -77 : -74
            : feature1 <= -1.7826988F ? -70
            : feature18 <= 3.1100144F ? -72
            : feature22 <= 0.7104788F ? feature2 <= 9.5517435F ? -73 : -77 : feature26 <= 0.14044905F ? -75 : -72
            : feature4 <= 9.834677F
            ? feature34 <= 0.9715724F ? feature5 <= 0.30598676F ? -74 : -70
            : feature27 <= 0.1023086F
            ? feature31 <= 3.2525115e-06F ? feature27 <= 0.050251797F ? -77 : -74 : feature14 <= 0.41270256F ? -79 : -77
            : feature32 <= 0.6766317F ? -77 : feature29 <= 0.06522095F ? -72 : -75
            : feature17 <= 3.731615F ? feature33 <= 0.7429348F ? -79 : -80
            : feature16 <= 3.4542618F ? -76 : feature15 <= 6.2770743F ? -79 : -77
            : feature1 <= 8.043746F ? feature21 <= 0.88709784F ? -76 : feature34 <= 1.8724768F ? -71 : feature24 <= 0.9734236F ? -73 : -75
            : feature23 <= 1.0547523F ? -70 : -67 : feature5 <= 0.30915135F ? -71 : -65
            : feature5 <= 0.31229597F
            ? feature15 <= 0.74616206F ? feature1 <= 1.1056042F ? -67 : -78
            : feature26 <= -0.044851877F
            ? feature28 <= 0.05623384F
            ? feature10 <= 0.4317504F ? -71 : feature17 <= 1.8121202F ? -78 : feature27 <= 0.030972451F ? -75 : -72
            : feature14 <= 0.33332664F ? feature34 <= 0.96805334F ? -73 : -76
            : feature21 <= 0.72073686F ? feature31 <= 2.6727707e-06F ? feature25 <= -0.3892599F ? -78 : -76 : -74
            : feature7 <= 0.15773028F ? -79 : -77
            : feature26 <= 0.06564148F
            ? feature22 <= 0.8446703F
            ? feature10 <= 0.5745989F
            ? feature12 <= 0.530154F
            ? feature10 <= 0.47935984F
            ? feature16 <= 2.4178958F
            ? feature9 <= 0.17980257F ? feature8 <= 0.14825651F ? -79 : -76
            : feature30 <= 0.99862623F ? feature7 <= 0.2208224F ? -77 : -79
            : feature2 <= 8.454483F ? feature28 <= 0.023937237F ? -80 : feature32 <= 2.362926F ? feature23 <= 0.51442087F ? -79 : -80 : -78
            : -78 : feature14 <= 0.31427878F ? -79 : feature25 <= -0.3943978F ? -79 : -80
            : feature15 <= 1.4108784F ? feature8 <= 0.23975003F ? -80 : -79 : feature17 <= 3.0916004F ? -78 : -75 : -76 : -75 : -76
            : feature30 <= 0.9994403F
            ? feature14 <= 0.35555914F
            ? feature1 <= 0.7608649F ? -75
            : feature15 <= 6.756381F
            ? feature14 <= 0.30915135F ? feature7 <= 0.13880265F ? -78 : feature3 <= 14.690781F ? feature3 <= 13.987354F ? -80 : -78 : -80
            : feature27 <= 0.082491145F ? feature31 <= 6.59513e-06F ? -77 : -80 : feature4 <= 9.775985F ? -76 : -79
            : feature24 <= 1.211942F ? -76 : -78
            : feature28 <= 0.049600035F
            ? feature19 <= 1.8784503F ? -79 : feature10 <= 0.45714748F ? feature18 <= 4.515934F ? -75 : -78 : -79
            : feature1 <= 5.36813F
            ? feature32 <= 0.79773843F
            ? feature2 <= 9.418937F ? feature33 <= 0.1591042F ? -78 : feature1 <= 2.5416307F ? -71 : feature13 <= 0.39365476F ? -75 : -77
            : -78
            : feature34 <= 1.1834977F ? feature17 <= 3.938523F ? -75 : -77
            : feature1 <= 3.1621346F ? feature14 <= 0.4317504F ? -80 : -79 : feature15 <= 8.295642F ? -79 : -75
            : feature34 <= 1.3949507F ? -75 : feature33 <= 1.190614F ? -71 : -74
            : feature4 <= 9.587194F ? feature0 <= -0.6154648F ? feature22 <= 0.3946641F ? -75 : -71 : -69
            : feature1 <= 0.59134406F ? -74
            : feature27 <= 0.05574549F ? feature17 <= 2.621585F ? feature18 <= 2.7541478F ? -79 : -78 : -77 : -74
            : feature4 <= 9.33458F ? feature28 <= 0.05108921F ? -76 : -79
            : feature1 <= 8.289864F
            ? feature14 <= 0.44444895F
            ? feature4 <= 9.580221F ? feature16 <= 1.9431713F ? -71 : -78
            : feature11 <= 0.47619528F ? feature16 <= 1.6472338F ? -77 : feature14 <= 0.40951785F ? -80 : -79
            : feature33 <= 0.15064034F ? -78 : feature0 <= -0.7801265F ? -74 : -76
            : feature7 <= 0.30915135F ? feature19 <= 3.7263832F ? -72 : -67
            : feature1 <= 0.4188234F ? -71 : feature19 <= 3.9532785F ? -77 : -73 : feature27 <= 0.16464221F ? -76 : -68
            : feature31 <= 2.0687357e-06F
            ? feature14 <= 0.44444895F ? -74 : feature7 <= 0.36593425F ? feature27 <= 0.04449053F ? -69 : -67 : -71
            : feature1 <= 8.610386F ? -67 : feature8 <= 0.35962504F ? feature0 <= -0.59618855F ? -65 : -65 : -66
            : feature10 <= 0.5936467F
            ? feature20 <= 0.29581386F
            ? feature2 <= 9.32476F
            ? feature4 <= 9.436546F
            ? feature21 <= 0.24491587F ? feature20 <= 0.14443375F ? -77 : feature2 <= 9.0566845F ? -74 : -69
            : feature26 <= 0.04887367F ? feature16 <= 1.940515F ? -77 : feature34 <= 0.955462F ? -78 : -80 : -73
            : feature13 <= 0.58729744F
            ? feature2 <= 1.8510199F ? feature26 <= -0.032022476F ? -72 : feature4 <= 9.7572155F ? -79 : -75
            : feature1 <= 7.9423275F ? feature19 <= 2.3713102F ? feature4 <= 9.864134F ? feature12 <= 0.5523865F ? -74 : -69 : -78 : -71
            : feature19 <= 1.7899537F ? -71 : -67
            : feature34 <= 1.5184941F ? feature30 <= 0.999632F ? -66 : feature21 <= 0.26917723F ? feature0 <= -0.28413737F ? -71 : -68 : -73
            : feature7 <= 0.254717F ? -68 : -66
            : feature12 <= 0.5745989F
            ? feature26 <= 0.04483939F ? feature2 <= 9.558262F ? -68 : -72
            : feature20 <= 0.13746749F ? -71 : feature2 <= 9.595356F ? -71 : feature26 <= 0.2100879F ? -80 : -76
            : feature32 <= 0.27730593F ? feature34 <= 1.0068568F ? -68 : -73
            : feature14 <= 0.6158792F ? feature1 <= 0.1324035F ? -67 : -70
            : feature27 <= 0.023498978F ? -66 : feature15 <= 1.5593377F ? -66 : -65
            : feature26 <= -0.18162842F
            ? feature32 <= 0.28733164F
            ? feature2 <= 9.397406F
            ? feature7 <= 0.3816973F ? -75
            : feature20 <= 0.5446732F ? feature12 <= 0.6412763F ? feature9 <= 0.44478944F ? -80 : -80 : -79 : -77 : -70
            : feature13 <= 0.59683144F
            ? feature6 <= 0.3343882F ? feature2 <= 8.781529F ? -77 : feature9 <= 0.37855268F ? -70 : -74
            : feature32 <= 0.54638255F ? -68 : -71 : feature2 <= 9.213419F ? -72 : feature11 <= 0.5700637F ? -68 : -66
            : feature6 <= 0.2839145F
            ? feature13 <= 0.5619004F
            ? feature5 <= 0.3490566F
            ? feature28 <= 0.056796446F ? feature4 <= 9.923265F ? feature32 <= 2.5057664F ? -76 : -73 : -79
            : feature18 <= 6.37901F ? -71 : feature19 <= 7.100993F ? -76 : -72 : -69
            : feature2 <= 6.44361F ? feature4 <= 9.854485F ? -66 : -68 : feature10 <= 0.539688F ? -73 : feature25 <= -1.0574245F ? -68 : -72
            : feature4 <= 9.523993F
            ? feature17 <= 4.0695505F ? feature12 <= 0.5714343F ? -70 : -66
            : feature26 <= 0.34841707F ? feature11 <= 0.6126945F ? feature1 <= 2.2601519F ? -68 : -71 : -72 : -74
            : feature11 <= 0.5936467F
            ? feature13 <= 0.51745546F ? feature21 <= 0.45799184F ? -73 : -69
            : feature1 <= 7.5066357F
            ? feature1 <= 3.9772434F
            ? feature30 <= 0.9991226F
            ? feature24 <= 1.0470349F
            ? feature15 <= 2.8353899F ? -67 : feature27 <= 0.09673309F ? feature30 <= 0.99790585F ? -65 : -66 : -66 : -69
            : feature6 <= 0.4384802F ? feature29 <= 0.050252054F ? -69 : -72 : -66 : -70
            : feature15 <= 2.3921156F ? -67 : feature28 <= 0.06552959F ? -65 : -65
            : feature15 <= 2.221077F ? -67
            : feature24 <= 0.33121198F ? -67
            : feature1 <= 6.3126307F
            ? feature0 <= -1.1755836F ? feature26 <= 0.17443904F ? -68 : -66
            : feature16 <= 2.763555F ? -66 : feature17 <= 6.60962F ? -65 : -66 : feature2 <= -0.083937764F ? -65 : -65
            : feature5 <= 0.53311837F
            ? feature33 <= 0.2619311F
            ? feature24 <= 0.7649584F
            ? feature2 <= 9.244791F ? feature23 <= 0.4764681F ? -76 : feature21 <= 0.25829488F ? -72 : -69
            : feature3 <= 12.681669F
            ? feature12 <= 0.63809156F ? feature9 <= 0.41955256F ? feature12 <= 0.5714343F ? -69 : -66 : -74
            : feature28 <= 0.055575483F ? feature27 <= 0.032163315F ? -66 : -65 : -66 : -72
            : feature4 <= 9.48004F ? feature13 <= 0.63809156F ? -75 : -78
            : feature14 <= 0.6634887F ? feature5 <= 0.47633547F ? feature33 <= 0.14419934F ? -69 : -67 : -71 : -73
            : feature1 <= 6.656107F
            ? feature27 <= 0.0071790763F
            ? feature34 <= 1.0490838F ? feature9 <= 0.33122364F ? -71 : feature28 <= 0.034789275F ? -69 : -67 : -75
            : feature6 <= 0.2744407F
            ? feature7 <= 0.40693417F
            ? feature4 <= 9.456035F ? -72
            : feature34 <= 1.0386298F ? feature25 <= -0.34072608F ? feature1 <= -0.13307431F ? -65 : -66 : -67
            : feature9 <= 0.33753285F ? -70 : -68
            : feature22 <= 0.56261945F
            ? feature21 <= 0.24453886F ? -72 : feature32 <= 0.36127275F ? -72 : feature24 <= 0.259467F ? -67 : -69 : -73
            : feature17 <= 9.761491F
            ? feature9 <= 0.5489013F
            ? feature10 <= 0.62857777F
            ? feature3 <= 14.144351F
            ? feature32 <= 0.31803274F ? feature1 <= -0.9454503F ? -75 : feature7 <= 0.42902637F ? -69 : -66
            : feature4 <= 9.558874F ? feature33 <= 0.5487597F ? -70 : -66
            : feature17 <= 1.6375375F ? -70 : feature0 <= -0.68715906F ? feature9 <= 0.43533558F ? -66 : -65 : -65 : -71
            : feature32 <= 1.4020078F
            ? feature17 <= 7.48149F
            ? feature6 <= 0.30284214F ? -68
            : feature1 <= 3.4248943F
            ? feature11 <= 0.6126945F
            ? feature3 <= 12.825489F ? feature20 <= 0.33809233F ? feature34 <= 0.98443055F ? -66 : feature3 <= 10.364425F ? -65 : -65 : -67
            : feature12 <= 0.6444409F ? -65 : -65
            : feature29 <= 0.027271548F ? -68
            : feature27 <= 0.03743009F ? -65 : feature34 <= 1.000602F ? feature0 <= -0.55378485F ? -66 : -68 : -66 : -67 : -68 : -68
            : feature2 <= 8.73351F ? -66 : feature0 <= -1.466947F ? -68 : feature0 <= -0.89707065F ? -74 : feature19 <= 3.0799105F ? -68 : -70
            : -72
            : feature26 <= 0.059621204F
            ? feature22 <= 0.21658903F ? feature3 <= 12.518182F ? -74 : feature3 <= 13.378103F ? -65 : -67
            : feature7 <= 0.16718414F ? -67
            : feature12 <= 0.7015843F
            ? feature7 <= 0.42271715F ? feature11 <= 0.6126945F ? feature5 <= 0.33122364F ? -66 : -65 : feature34 <= 0.7339252F ? -66 : -65
            : feature22 <= 0.34977758F ? -65 : -67 : feature1 <= 9.588846F ? -65 : -65
            : feature32 <= 0.62442696F ? feature4 <= 9.671573F ? -65 : -65 : -66
            : feature25 <= -0.59559965F
            ? feature1 <= 3.8354583F
            ? feature24 <= 1.0255399F
            ? feature20 <= 0.14655322F ? -68
            : feature10 <= 0.6222285F ? -67
            : feature22 <= 0.72517467F ? feature15 <= 1.843357F ? -66 : feature22 <= 0.61260736F ? -65 : -66
            : feature3 <= 11.52371F ? -65 : -68 : -69 : feature21 <= 0.43012434F ? feature28 <= 0.047048695F ? -65 : -66 : -65
            : feature9 <= 0.552046F
            ? feature17 <= 5.677047F
            ? feature7 <= 0.5457368F
            ? feature27 <= 0.053612985F ? feature15 <= 1.1597931F ? -66 : feature13 <= 0.62539303F ? -66 : -65
            : feature21 <= 0.40605527F ? -67 : -65 : -68 : feature13 <= 0.63492703F ? -66 : -71
            : feature2 <= 8.771568F ? -66 : feature18 <= 6.2417574F ? feature26 <= -0.04091438F ? -66 : -72 : -75
            : feature27 <= -0.004926148F
            ? feature10 <= 0.5736612F
            ? feature30 <= 0.9992826F
            ? feature5 <= 0.35015124F
            ? feature7 <= 0.46371704F
            ? feature14 <= 0.5460372F
            ? feature16 <= 1.0870545F ? -74
            : feature20 <= 2.288897F
            ? feature27 <= -0.051432893F
            ? feature9 <= 0.36276966F
            ? feature25 <= -0.050282005F
            ? feature4 <= 9.699F ? feature20 <= 0.57360643F ? -80 : -78
            : feature6 <= 0.2776053F
            ? feature27 <= -0.3738116F ? -78
            : feature0 <= -6.5838747F ? feature1 <= 2.0758414F ? feature4 <= 10.073438F ? -75 : -78 : -72
            : feature4 <= 10.013466F ? -75 : -79 : feature20 <= 0.60583663F ? -74 : -69
            : feature1 <= 4.933202F
            ? feature25 <= 0.10257219F
            ? feature1 <= 2.7303681F
            ? feature11 <= 0.5238047F
            ? feature26 <= -0.048794366F
            ? feature26 <= -0.12346067F ? feature16 <= 3.5577912F ? feature17 <= 3.329781F ? -80 : -78 : -80 : -77
            : feature14 <= 0.44444895F ? feature12 <= 0.4031686F ? -80 : -80 : -79 : feature19 <= 4.9583664F ? -80 : -79
            : feature13 <= 0.43533558F ? -79 : -77
            : feature20 <= 0.43915766F ? -74
            : feature16 <= 7.940993F ? feature28 <= 0.10592269F ? feature1 <= -3.7822104F ? -76 : feature18 <= 8.036227F ? -79 : -78 : -76
            : feature21 <= 1.3174582F ? -80 : -79
            : feature17 <= 6.000984F
            ? feature32 <= 0.66124535F ? feature26 <= 0.04337041F ? -80 : feature17 <= 4.16809F ? -80 : -80
            : feature10 <= 0.32697734F ? -78 : feature14 <= 0.4412642F ? feature20 <= 0.43735588F ? -79 : -80 : -78 : -78 : -75
            : feature32 <= 0.7252977F ? feature0 <= 1.8083069F ? -70 : -74
            : feature21 <= 0.30165398F ? -76 : feature7 <= 0.23027626F ? -79 : -77 : -75 : feature8 <= 0.28705916F ? -76 : -72 : -67
            : feature7 <= 0.3848619F ? feature14 <= 0.51745546F ? feature24 <= 0.65708447F ? -77 : -75 : -72
            : feature34 <= 2.1631756F ? feature1 <= 4.549446F ? -72 : -67 : feature18 <= 7.1791925F ? -65 : -65
            : feature21 <= 0.04457082F
            ? feature22 <= 0.05252474F ? feature1 <= -3.1046972F ? -69 : feature30 <= 0.9999882F ? -76 : -78
            : feature4 <= 9.822272F ? feature29 <= 0.0037050524F ? -80 : -80 : -73
            : feature4 <= 9.845055F
            ? feature1 <= -5.5283604F
            ? feature20 <= 0.30585212F ? feature4 <= 9.738289F ? feature7 <= 0.2555131F ? feature0 <= 0.030357398F ? -80 : -80 : -78 : -75
            : -73
            : feature22 <= 0.2936038F
            ? feature25 <= -0.0545173F ? feature14 <= 0.48254454F ? feature8 <= 0.23027626F ? -79 : -80 : -77
            : feature4 <= 9.727374F
            ? feature21 <= 0.22547524F
            ? feature10 <= 0.52830637F
            ? feature16 <= 1.2613771F ? feature13 <= 0.5727877F ? -80 : feature26 <= 0.0719642F ? -80 : -80
            : feature19 <= 1.6238302F ? -80 : -80
            : feature20 <= 0.26467276F
            ? feature16 <= 0.42875957F ? -79
            : feature3 <= 13.632978F ? feature5 <= 0.37421384F ? feature1 <= -0.08204093F ? -80 : -80 : -79
            : feature1 <= 1.2593498F ? -80 : feature32 <= 0.7356684F ? -80 : -80 : -79
            : feature22 <= 0.1836571F ? feature2 <= -1.198316F ? feature18 <= 2.1053526F ? -80 : feature6 <= 0.123019665F ? -79 : -80 : -78
            : feature0 <= 0.98444915F ? feature30 <= 0.99964595F ? -79 : feature0 <= -7.7800074F ? -80 : -80 : -80
            : feature32 <= 1.0316999F
            ? feature25 <= 0.044136256F ? feature1 <= 1.7631989F ? feature1 <= -2.6072514F ? -80 : -80 : feature3 <= 15.361624F ? -79 : -80
            : feature14 <= 0.4888938F ? feature21 <= 0.17754333F ? -79 : feature19 <= 2.6555626F ? -80 : -80 : -77
            : feature24 <= 0.24054092F ? feature2 <= -4.022143F ? feature8 <= 0.21767774F ? -79 : -80 : feature3 <= 13.349905F ? -79 : -77
            : -77
            : feature7 <= 0.432171F
            ? feature11 <= 0.5015924F
            ? feature10 <= 0.51250196F
            ? feature14 <= 0.4195661F ? feature1 <= 1.8709896F ? feature12 <= 0.37142223F ? -77 : feature4 <= 9.702428F ? -80 : -79 : -80
            : feature4 <= 9.769058F ? feature2 <= -3.00857F ? feature7 <= 0.1719815F ? -80 : -80 : -79 : -75 : -77
            : feature26 <= -0.42817175F ? -78
            : feature13 <= 0.5777836F
            ? feature25 <= 0.05038944F ? feature10 <= 0.53650326F ? -80 : -80
            : feature24 <= 0.40000027F ? -78 : feature8 <= 0.26498687F ? -80 : -79 : -78 : -74
            : feature11 <= 0.44761348F
            ? feature4 <= 10.009138F
            ? feature17 <= 0.88401496F ? -70
            : feature10 <= 0.44444895F
            ? feature1 <= 4.2357655F ? feature27 <= -0.0575224F ? -76 : feature3 <= 14.666541F ? -66 : feature21 <= 0.24419644F ? -71 : -67
            : -78 : feature25 <= 0.017947495F ? -75 : feature16 <= 1.5221443F ? -77 : -80
            : feature24 <= 0.5183334F
            ? feature16 <= 1.3488808F ? feature0 <= -2.7142074F ? -74 : -78
            : feature30 <= 0.9995191F ? -77 : feature26 <= -0.028658923F ? -78 : -80 : feature33 <= 0.40803987F ? -80 : -79
            : feature12 <= 0.57233846F
            ? feature21 <= 0.0934896F ? feature15 <= 0.52415276F ? -77 : feature22 <= 0.11433808F ? -71 : -77
            : feature26 <= 0.011565532F
            ? feature9 <= 0.24920389F
            ? feature18 <= 1.8265346F ? -76
            : feature30 <= 0.9997391F ? feature14 <= 0.45079818F ? feature19 <= 2.6222012F ? -79 : -80 : -78
            : feature33 <= 0.30540854F ? -80 : feature24 <= 0.29502162F ? -79 : -76
            : feature10 <= 0.5333387F
            ? feature3 <= 15.959305F
            ? feature1 <= -3.596756F ? -72
            : feature2 <= -9.09584F ? feature34 <= 0.97211856F ? -73 : -78
            : feature4 <= 10.029426F ? feature21 <= 0.21176246F ? -80 : -80 : -77 : feature12 <= 0.46666127F ? -80 : -79
            : feature24 <= 0.273913F ? -77 : -73
            : feature3 <= 13.508482F ? feature2 <= -8.892327F ? feature3 <= 12.288555F ? -78 : -74 : feature22 <= 0.29540515F ? -80 : -79
            : feature3 <= 16.33387F
            ? feature22 <= 0.21353285F ? feature1 <= 1.150528F ? -79 : feature20 <= 0.15873438F ? feature15 <= 0.8663297F ? -80 : -79 : -80
            : feature33 <= 0.1683487F ? feature27 <= -0.069100834F ? -80 : -80
            : feature27 <= -0.098673895F ? -78
            : feature10 <= 0.39047003F ? -78
            : feature13 <= 0.5015924F
            ? feature2 <= -6.961857F ? feature17 <= 2.7081718F ? feature14 <= 0.44761348F ? feature4 <= 10.035826F ? -80 : -80 : -78 : -78
            : -80 : feature13 <= 0.52698946F ? -80 : -80
            : feature1 <= 3.41011F ? -77
            : feature21 <= 0.31122082F ? feature1 <= 4.1934547F ? -79 : feature2 <= -7.261168F ? -79 : -80 : -78
            : feature25 <= 0.054618627F
            ? feature5 <= 0.432171F
            ? feature2 <= -8.582985F ? -74
            : feature23 <= 0.5597038F
            ? feature2 <= -6.9282513F ? -78
            : feature16 <= 0.65432787F ? -79 : feature7 <= 0.40062493F ? feature3 <= 15.612561F ? -80 : -80 : -79
            : feature9 <= 0.25867766F ? -78 : -74 : -75 : feature15 <= 1.6565456F ? -73 : -69
            : feature15 <= 1.5683753F
            ? feature22 <= 0.20112298F
            ? feature1 <= 4.955415F
            ? feature1 <= -5.304524F ? feature27 <= -0.051015176F ? -78 : -72
            : feature7 <= 0.32491443F
            ? feature2 <= -9.245651F ? -75
            : feature1 <= -3.418976F ? -78
            : feature30 <= 0.9998612F ? -79
            : feature8 <= 0.37224346F ? feature18 <= 1.8663713F ? -80 : -80 : feature1 <= -0.2545852F ? -80 : -79
            : feature11 <= 0.530154F ? -75
            : feature25 <= 0.082084805F
            ? feature3 <= 13.486719F
            ? feature12 <= 0.73734176F ? feature33 <= 0.56393325F ? -73 : feature17 <= 0.67004406F ? feature0 <= 6.723451F ? -78 : -80 : -77
            : -74
            : feature0 <= -9.059122F ? -76
            : feature10 <= 0.75F
            ? feature2 <= -8.823269F ? -77
            : feature9 <= 0.3974803F ? -79
            : feature1 <= -1.9607668F ? feature12 <= 0.63375795F ? -78 : -80
            : feature4 <= 9.973093F ? feature22 <= 0.05298674F ? -79 : feature24 <= 0.060049787F ? -80 : -80 : -79 : -78 : -70
            : feature7 <= 0.4826447F ? feature1 <= 9.429304F ? feature34 <= 1.3921217F ? feature26 <= 0.020451043F ? -75 : -78 : -74 : -79
            : -68
            : feature12 <= 0.59683144F
            ? feature32 <= 0.59515536F ? feature13 <= 0.52698946F ? feature9 <= 0.254717F ? -79 : -75 : feature33 <= 0.55711937F ? -77 : -68
            : feature0 <= 1.6441348F ? -77 : -79
            : feature17 <= 1.9342558F ? feature16 <= 1.186027F ? feature2 <= -3.5499744F ? -74 : -77 : -71
            : feature6 <= 0.31229597F ? -71 : feature11 <= 0.63492703F ? -65 : -67
            : feature0 <= -4.9352703F
            ? feature12 <= 0.6730226F
            ? feature34 <= 0.84547627F ? feature30 <= 0.99976397F ? -79 : feature21 <= 0.16853768F ? -79 : -80 : -77 : -75
            : feature21 <= 0.29783675F
            ? feature5 <= 0.3551293F ? feature9 <= 0.33122364F ? -77 : -72
            : feature18 <= 3.272085F ? feature33 <= 0.48488468F ? -76 : -71
            : feature14 <= 0.6222285F ? feature30 <= 0.9996388F ? -69 : -72 : -68
            : feature5 <= 0.37538812F ? feature12 <= 0.56508505F ? -75 : feature13 <= 0.6126945F ? -70 : -67
            : feature11 <= 0.5015924F ? -69
            : feature3 <= 14.958738F
            ? feature0 <= 0.02809845F ? -67
            : feature9 <= 0.5173553F ? feature12 <= 0.61904377F ? feature30 <= 0.9994492F ? feature34 <= 0.96826243F ? -65 : -65 : -66 : -65
            : -66 : feature33 <= 0.60102594F ? -70 : -66
            : feature25 <= 0.068863034F
            ? feature12 <= 0.61586845F
            ? feature1 <= -2.0716767F
            ? feature9 <= 0.4187373F
            ? feature27 <= 0.3553924F
            ? feature3 <= 13.608494F ? feature2 <= 3.0843232F ? feature14 <= 0.5238047F ? -79 : -78 : -71
            : feature4 <= 10.172705F
            ? feature2 <= 8.446215F
            ? feature2 <= 7.861784F
            ? feature21 <= 0.2881583F
            ? feature29 <= 0.022735095F ? feature4 <= 9.823288F ? feature3 <= 14.888892F ? -76 : -72 : -69
            : feature26 <= -0.055562988F ? feature33 <= 0.3658594F ? -79 : -76 : feature1 <= -5.2589445F ? -71 : -76
            : feature1 <= -5.3268614F ? feature24 <= 0.50874186F ? feature19 <= 2.6664505F ? -69 : -71 : -66
            : feature14 <= 0.5015924F ? feature2 <= 4.7887087F ? -70 : feature5 <= 0.24213836F ? -75 : -77 : -69
            : feature4 <= 9.603759F ? -77 : -73 : feature11 <= 0.52215195F ? -72 : -67 : feature29 <= 0.032873325F ? -80 : -77
            : feature17 <= 2.7178066F ? -80 : -77
            : feature2 <= 2.143352F ? -74
            : feature8 <= 0.5015724F ? feature26 <= -0.05703309F ? feature18 <= 7.694992F ? -66 : -68 : feature6 <= 0.41009873F ? -72 : -68
            : feature13 <= 0.59683144F ? -65 : -67
            : feature0 <= -3.9060938F
            ? feature7 <= 0.41955256F
            ? feature1 <= 2.7228498F
            ? feature11 <= 0.46305686F
            ? feature0 <= -8.7585945F ? -71
            : feature16 <= 3.2230225F
            ? feature15 <= 3.1821957F
            ? feature33 <= 1.5967861F ? feature34 <= 1.0584753F ? feature27 <= 0.050469715F ? -77 : -79 : -75 : -80 : -80 : -75
            : feature17 <= 4.993578F
            ? feature1 <= -1.2825217F ? feature0 <= -5.147727F ? feature4 <= 9.796159F ? -80 : -79 : -76
            : feature32 <= 0.2696509F ? -77
            : feature30 <= 0.999762F
            ? feature21 <= 0.39296204F
            ? feature7 <= 0.31860518F
            ? feature0 <= -4.8157535F
            ? feature13 <= 0.5745989F
            ? feature17 <= 2.909222F ? feature17 <= 1.8751855F ? -80 : feature13 <= 0.49840766F ? -80 : -80
            : feature25 <= -0.0647579F ? feature7 <= 0.18037975F ? -79 : -80 : -79 : -78 : feature28 <= 0.041465692F ? -79 : -77
            : feature4 <= 9.823074F ? feature30 <= 0.9995724F ? -73 : -78 : -80
            : feature6 <= 0.0567829F ? -79 : feature16 <= 2.6715922F ? -80 : -80
            : feature13 <= 0.41905183F ? feature10 <= 0.460312F ? -78 : -80
            : feature11 <= 0.49524307F ? -78
            : feature21 <= 0.04944899F ? -78
            : feature1 <= 0.5989286F
            ? feature9 <= 0.42586178F ? feature19 <= 0.69131315F ? -80 : feature30 <= 0.9998472F ? feature30 <= 0.9998299F ? -80 : -80 : -80
            : -79
            : feature6 <= 0.10031447F ? -78
            : feature26 <= 0.06338863F ? feature34 <= 0.70780635F ? -80 : -79
            : feature23 <= 0.27749658F ? -79
            : feature34 <= 0.80014944F ? feature8 <= 0.36276966F ? -80 : -80
            : feature32 <= 0.6562729F ? feature32 <= 0.52304864F ? -80 : -78 : feature2 <= 7.8337884F ? -80 : -80
            : feature7 <= 0.34384203F ? -78 : -73
            : feature11 <= 0.5111062F
            ? feature30 <= 0.9991986F ? feature0 <= -7.7365255F ? -74 : feature12 <= 0.4254011F ? feature33 <= 0.5834795F ? -80 : -79 : -77
            : feature1 <= 5.0812154F ? feature3 <= 16.162622F ? feature2 <= 6.947668F ? -72 : -69 : -77
            : feature32 <= 0.7103925F ? -79 : -78
            : feature17 <= 3.5906577F
            ? feature5 <= 0.37224346F
            ? feature3 <= 16.168743F ? feature20 <= 0.28001022F ? -78 : -75
            : feature1 <= 3.7578957F ? -80 : feature3 <= 17.752796F ? -79 : -80 : -75 : -72
            : feature20 <= 0.4409821F
            ? feature19 <= 0.5552599F ? -78
            : feature17 <= 0.91740215F ? -68
            : feature22 <= 0.3354468F ? feature3 <= 13.523408F ? -80 : feature1 <= 1.8622036F ? -75 : -78
            : feature28 <= 0.045733996F ? -73 : -75 : feature9 <= 0.44478944F ? -73 : -68
            : feature16 <= 0.11548771F ? feature3 <= 13.27869F ? feature12 <= 0.5745989F ? -70 : -73 : -68
            : feature7 <= 0.3911711F
            ? feature8 <= 0.40822417F
            ? feature23 <= 0.11344734F
            ? feature4 <= 9.454056F ? -69
            : feature12 <= 0.54888535F
            ? feature30 <= 0.9999558F ? -75 : feature26 <= 0.0044683972F ? -75 : feature18 <= 0.51522386F ? -78 : -79
            : feature0 <= 0.50347537F ? -71 : -75
            : feature25 <= -0.09215829F
            ? feature14 <= 0.47619528F
            ? feature5 <= 0.28705916F
            ? feature15 <= 0.7635265F ? -74
            : feature1 <= 5.862582F
            ? feature2 <= 7.7986956F ? -74
            : feature1 <= 2.8815317F
            ? feature17 <= 1.5725696F ? -80
            : feature1 <= 2.1102815F
            ? feature20 <= 0.31371403F ? feature1 <= 1.3117404F ? feature8 <= 0.2208224F ? -77 : -74 : -79
            : feature34 <= 0.9635892F ? -79 : -78 : -75 : feature9 <= 0.2056962F ? -77 : feature31 <= 8.299302e-07F ? -80 : -78
            : feature17 <= 2.9433026F ? feature29 <= 0.034499817F ? -80 : -80 : -77
            : feature9 <= 0.20820397F ? -72
            : feature16 <= 0.9356475F ? -74
            : feature4 <= 9.735609F ? feature23 <= 0.5889356F ? -73 : feature19 <= 4.639615F ? -76 : -78
            : feature14 <= 0.41905183F ? -79 : -77
            : feature12 <= 0.5460372F
            ? feature27 <= 0.042514995F
            ? feature25 <= -0.12256665F ? feature34 <= 1.0505104F ? -73 : -79 : feature16 <= 1.1706269F ? -79 : -77
            : feature10 <= 0.51745546F ? -75 : feature26 <= 0.060977668F ? -70 : -74
            : feature22 <= 0.4351375F ? feature2 <= 8.273974F ? -69 : feature34 <= 1.0524838F ? -71 : -75 : -68
            : feature2 <= 5.3085155F
            ? feature14 <= 0.34602517F ? -71
            : feature11 <= 0.48254454F
            ? feature28 <= 0.059591442F
            ? feature34 <= 0.9575176F ? feature26 <= 0.06856045F ? -75 : -69
            : feature12 <= 0.39171976F ? -78 : feature5 <= 0.20820397F ? -71 : -77 : -78
            : feature31 <= 1.2009934e-05F
            ? feature3 <= 14.047546F
            ? feature13 <= 0.4254011F ? -75
            : feature14 <= 0.599996F
            ? feature3 <= 12.233798F ? feature1 <= 0.35510996F ? -80 : -80
            : feature23 <= 0.26526093F ? -76
            : feature16 <= 1.8486193F ? feature33 <= 0.4594344F ? feature28 <= 0.04370829F ? -80 : -79 : -79 : -78 : -76
            : feature24 <= 0.41961032F
            ? feature4 <= 9.711078F ? feature34 <= 0.83500177F ? -79 : -76
            : feature21 <= 0.26215369F ? feature26 <= 0.04539957F ? -75 : -72 : -77 : -71 : -72
            : feature6 <= 0.36508223F
            ? feature11 <= 0.5523865F
            ? feature14 <= 0.32697734F ? -78
            : feature8 <= 0.10409203F ? -79
            : feature26 <= 0.17248377F
            ? feature1 <= -0.40460336F ? feature16 <= 1.5857393F ? feature4 <= 9.4727955F ? -69 : feature23 <= 0.4074561F ? -76 : -72 : -75
            : feature29 <= 0.023702335F
            ? feature23 <= 0.30214214F ? feature5 <= 0.1703487F ? -73 : feature23 <= 0.19759896F ? -79 : -75 : -78
            : feature13 <= 0.42856568F ? feature25 <= 0.04304994F ? feature6 <= 0.20820397F ? -79 : feature34 <= 0.909596F ? -80 : -80 : -76
            : feature32 <= 0.23941424F ? -75 : feature11 <= 0.4857091F ? -77 : -79
            : feature11 <= 0.49205837F ? feature6 <= 0.14873418F ? -75 : -70 : feature2 <= 8.626386F ? -78 : -75
            : feature1 <= -0.86381245F ? feature28 <= 0.030165138F ? -76 : -73
            : feature34 <= 0.89072776F
            ? feature32 <= 0.38954967F ? feature10 <= 0.5809482F ? -79 : -77
            : feature19 <= 0.94331545F ? -78
            : feature22 <= 0.2864517F ? feature26 <= 0.040645298F ? -79 : feature9 <= 0.30598676F ? -80 : -79 : -79
            : feature0 <= 4.2718153F
            ? feature1 <= 0.28296947F ? -74
            : feature10 <= 0.5745989F ? feature32 <= 0.75323266F ? feature6 <= 0.2618223F ? -78 : -76 : -79
            : feature3 <= 14.962206F ? feature27 <= 0.024066724F ? feature21 <= 0.15917012F ? -73 : -76 : -78 : -78
            : feature29 <= 0.01285279F ? -77 : feature28 <= 0.029999265F ? feature23 <= 0.36647883F ? -79 : -80 : -79
            : feature21 <= 0.2603361F
            ? feature33 <= 0.121560216F ? feature18 <= 3.7099032F ? -76 : -79
            : feature32 <= 0.36999708F ? feature4 <= 10.022126F ? feature1 <= 0.99302423F ? -77 : -80 : -75
            : feature24 <= 0.13701859F ? -77
            : feature0 <= -2.2003298F ? feature3 <= 14.133158F ? -76 : -80
            : feature25 <= 0.058445655F
            ? feature1 <= 0.29422408F ? feature29 <= 0.030695822F ? -79 : -80 : feature34 <= 0.6923425F ? -80 : -80 : -79 : -74
            : feature17 <= 1.4966495F ? feature24 <= 0.15235478F ? feature29 <= 0.0074791107F ? -76 : -72 : -78
            : feature22 <= 0.39513662F ? feature30 <= 0.9997818F ? -72 : -76 : -70
            : feature2 <= 8.610077F
            ? feature20 <= 0.3814857F
            ? feature12 <= 0.5682496F
            ? feature15 <= 0.32592833F ? -79
            : feature5 <= 0.32491443F ? -79 : feature24 <= 0.1042886F ? -75 : feature11 <= 0.52698946F ? -79 : -77
            : feature24 <= 0.17468286F
            ? feature21 <= 0.07914482F ? feature3 <= 14.172343F ? feature25 <= 0.00554793F ? -71 : -77 : -78 : -72
            : feature10 <= 0.56508505F ? -75 : feature24 <= 0.34536996F ? feature13 <= 0.58729744F ? -78 : -80 : -77 : -72
            : feature16 <= 1.4466996F
            ? feature4 <= 9.623987F
            ? feature15 <= 0.84947824F
            ? feature24 <= 0.039250374F ? -78 : feature33 <= 0.43910185F ? -75 : feature0 <= -0.76485884F ? -73 : -71
            : feature22 <= 0.34052202F ? -72 : -67
            : feature33 <= 0.29764745F ? feature14 <= 0.5587358F ? feature4 <= 9.897648F ? feature0 <= -0.91753745F ? -78 : -76 : -79 : -74
            : feature12 <= 0.5587358F ? feature23 <= 0.12210883F ? -78 : -76
            : feature13 <= 0.5619004F ? -76 : feature21 <= 0.06501399F ? -71 : -74
            : feature13 <= 0.51745546F ? -72 : feature16 <= 2.2275786F ? feature0 <= -2.059418F ? -68 : -70 : -66
            : feature28 <= 0.034359753F
            ? feature0 <= -5.26871F
            ? feature4 <= 9.691754F ? feature1 <= 0.070489176F ? -80 : -79
            : feature12 <= 0.6761872F
            ? feature26 <= 0.008574982F ? feature1 <= -2.633963F ? -72 : -78
            : feature12 <= 0.62701666F ? -80 : feature11 <= 0.62857777F ? -76 : -79 : feature21 <= 0.08315341F ? -73 : -71
            : feature12 <= 0.6603241F
            ? feature33 <= 5.5717764F
            ? feature17 <= 1.4562418F
            ? feature24 <= 0.21958561F
            ? feature4 <= 10.279552F
            ? feature27 <= 0.022292312F
            ? feature34 <= 1.2086177F
            ? feature29 <= 0.015166838F
            ? feature29 <= 0.009137388F
            ? feature25 <= -0.008503007F ? feature2 <= 7.9210815F ? -69 : feature27 <= 0.0053835087F ? -71 : -72
            : feature29 <= 0.0057452964F ? feature0 <= 2.6224952F ? -75 : -78 : -73 : -70 : -75 : feature34 <= 1.4953878F ? -68 : -74
            : feature29 <= 0.019220734F ? feature29 <= 0.008173538F ? -78 : -76 : -73 : -79 : feature18 <= 2.5597718F ? -78 : -74
            : feature25 <= 0.018641349F ? feature33 <= 0.6420727F ? -72 : -68 : feature1 <= -0.068772584F ? -71 : -77 : -76
            : feature21 <= 0.07877925F
            ? feature32 <= 0.90035653F
            ? feature29 <= 0.015834825F
            ? feature12 <= 0.8031726F
            ? feature4 <= 9.482485F ? -74 : feature27 <= 0.0074717803F ? -72 : feature29 <= 0.008407433F ? -65 : -67 : -74
            : feature16 <= 0.40756935F ? -77 : -76
            : feature17 <= 0.46115166F ? feature32 <= 1.571339F ? feature25 <= -0.01082974F ? -76 : -75 : -79 : -71
            : feature5 <= 0.42586178F
            ? feature19 <= 2.0274038F
            ? feature2 <= 9.370106F
            ? feature1 <= -2.9704862F ? -71
            : feature2 <= 4.918763F ? -76 : feature4 <= 9.429034F ? -77 : feature24 <= 0.1943806F ? -70 : -73 : -69 : -70
            : feature2 <= 9.418045F
            ? feature3 <= 13.458106F ? feature4 <= 9.427681F ? -77 : -67
            : feature33 <= 1.0123004F ? feature15 <= 1.2580585F ? -69 : -66 : -72 : feature18 <= 1.7957897F ? -67 : -65
            : feature22 <= 0.34557396F
            ? feature2 <= 8.782473F
            ? feature3 <= 15.474297F ? feature0 <= -3.8056045F ? feature30 <= 0.9997803F ? -78 : -77 : feature26 <= 0.043130655F ? -71 : -75
            : feature30 <= 0.99975824F ? -74 : -70 : feature34 <= 0.9948014F ? -67 : -71
            : feature27 <= 0.068461746F
            ? feature11 <= 0.7142829F
            ? feature27 <= 0.04742227F ? feature6 <= 0.30915135F ? -69 : feature22 <= 0.37436056F ? -65 : -67
            : feature22 <= 0.4325347F ? -72
            : feature25 <= -0.11758253F ? feature17 <= 3.675416F ? -67 : -70
            : feature4 <= 9.544882F ? -70 : feature32 <= 0.29586172F ? -65 : -67 : -75
            : feature17 <= 3.1845608F ? feature16 <= 2.3192348F ? -73 : -77
            : feature30 <= 0.9984244F ? feature13 <= 0.64762557F ? -68 : -66
            : feature13 <= 0.6920705F
            ? feature24 <= 0.52451456F ? -73
            : feature4 <= 9.489668F ? -73 : feature20 <= 0.46733582F ? feature20 <= 0.35383955F ? -66 : -67 : -70
            : feature25 <= -0.09276271F ? -74 : -71
            : feature32 <= 1.9704344F
            ? feature5 <= 0.36276966F
            ? feature13 <= 0.530154F
            ? feature12 <= 0.4857091F
            ? feature4 <= 9.575385F
            ? feature27 <= 0.06143216F
            ? feature1 <= 1.179463F
            ? feature30 <= 0.999645F ? feature13 <= 0.41905183F ? feature6 <= 0.1640395F ? -70 : -73 : -75
            : feature3 <= 11.833952F ? feature10 <= 0.469846F ? feature12 <= 0.37898088F ? -65 : -68 : feature29 <= 0.03968844F ? -71 : -68
            : -74
            : feature31 <= 2.5602694e-06F
            ? feature24 <= 0.37033263F ? feature14 <= 0.40951785F ? -71 : feature27 <= 0.032049544F ? -77 : -74
            : feature15 <= 1.7738583F ? -74 : -77 : -77
            : feature32 <= 0.080721416F ? -69
            : feature2 <= 2.5655222F ? feature31 <= 3.1233064e-06F ? -80 : -78
            : feature32 <= 0.5857577F
            ? feature25 <= 0.4615264F
            ? feature11 <= 0.49840766F
            ? feature3 <= 11.924931F ? -76
            : feature21 <= 0.37883943F ? feature33 <= 0.13702957F ? -80 : -79 : feature22 <= 0.8390651F ? -74 : -79 : -73
            : feature10 <= 0.4571273F ? feature34 <= 1.0089958F ? -74 : -78 : -72
            : feature9 <= 0.20189476F ? -75 : feature26 <= 0.053415168F ? -70 : feature2 <= 6.187066F ? -70 : -75
            : feature15 <= 4.68408F
            ? feature10 <= 0.40951785F
            ? feature15 <= 1.3583248F ? feature19 <= 1.592924F ? -80 : -79
            : feature2 <= 3.400456F ? feature1 <= 9.266964F ? -78 : -80
            : feature1 <= -0.9833056F ? -73
            : feature25 <= 0.13321781F ? -75
            : feature26 <= 0.080944866F ? feature16 <= 1.9003854F ? feature6 <= 0.2208224F ? -77 : -80 : feature17 <= 3.682419F ? -77 : -75
            : feature7 <= 0.21451318F ? feature0 <= 1.0101163F ? -79 : -77
            : feature32 <= 0.2637139F ? -78 : feature34 <= 1.0127747F ? -79 : -80
            : feature4 <= 9.667707F
            ? feature28 <= 0.03139572F ? -71
            : feature33 <= 0.40390915F ? feature9 <= 0.25236845F ? -75 : feature17 <= 4.2218843F ? -79 : -77
            : feature11 <= 0.41586712F ? -77 : -73
            : feature4 <= 9.984329F
            ? feature26 <= 0.02993749F ? feature0 <= 1.4099771F ? feature1 <= -0.17747676F ? -79 : -77 : -74
            : feature15 <= 3.1570086F
            ? feature24 <= 0.52239525F
            ? feature24 <= 0.43075514F
            ? feature32 <= 0.24228454F ? -76
            : feature22 <= 0.4079965F ? feature18 <= 3.6779737F ? feature1 <= 3.5523372F ? feature8 <= 0.26813152F ? -79 : -80 : -80 : -78
            : -77 : feature0 <= 0.7293806F ? -80 : -80 : feature30 <= 0.99898684F ? -76 : feature6 <= 0.28074992F ? -77 : -79
            : feature4 <= 9.779058F ? -78 : -75
            : feature21 <= 0.17421752F ? -72
            : feature1 <= 0.6154226F ? feature2 <= 9.946882F ? -70 : -77
            : feature22 <= 0.47983322F ? -79 : feature17 <= 4.1889577F ? -76 : -77
            : feature15 <= 16.599403F
            ? feature11 <= 0.41905183F
            ? feature21 <= 1.2450914F
            ? feature25 <= 0.3037129F ? -74 : feature29 <= 0.10000037F ? feature31 <= 0.000115173054F ? -78 : -76 : -79
            : feature3 <= 14.08231F ? -77 : -73
            : feature2 <= 7.168112F ? feature5 <= 0.19242099F ? -74 : -70 : feature32 <= 0.87866455F ? -77 : -76
            : feature22 <= 2.3315115F ? -72 : -74
            : feature14 <= 0.42221642F ? feature20 <= 0.28128457F ? -80 : -75
            : feature20 <= 0.5801171F
            ? feature2 <= 3.0088706F ? feature28 <= 0.043590516F ? -79 : -75
            : feature1 <= 7.4394293F
            ? feature22 <= 0.54326606F
            ? feature24 <= 0.30291563F ? feature1 <= -0.54803497F ? -72 : feature33 <= 0.957278F ? feature0 <= 1.1892416F ? -78 : -75 : -73
            : feature33 <= 0.28794882F ? feature5 <= 0.29245284F ? -75 : -73
            : feature33 <= 0.55864924F ? -70 : feature17 <= 2.8378477F ? -71 : -74
            : feature6 <= 0.36276966F ? feature12 <= 0.5142909F ? -75 : -79 : -74 : -69
            : feature28 <= 0.13591208F ? feature2 <= 5.528513F ? feature7 <= 0.2776053F ? -70 : -66 : -72 : -72
            : feature4 <= 9.388575F
            ? feature22 <= 0.251628F ? feature34 <= 0.660807F ? -79 : feature8 <= 0.328079F ? -77 : -72
            : feature11 <= 0.53650326F ? -75
            : feature31 <= 7.3353185e-06F
            ? feature3 <= 10.899242F ? -69 : feature10 <= 0.5682496F ? -75 : feature8 <= 0.35759494F ? -73 : -69 : -68
            : feature12 <= 0.5741242F
            ? feature23 <= 1.0815167F
            ? feature2 <= 2.639475F ? -78
            : feature26 <= 0.044865057F
            ? feature27 <= 0.025922332F ? -73
            : feature4 <= 9.71193F ? feature0 <= 1.2557755F ? feature13 <= 0.5682496F ? -67 : -66 : -71 : -71
            : feature25 <= 0.09621142F ? -78
            : feature16 <= 1.0329192F ? -76
            : feature31 <= 2.6794437e-06F ? feature3 <= 11.628756F ? -74 : feature2 <= 9.027252F ? -73 : -69 : -75
            : feature2 <= 6.410722F ? feature5 <= 0.2776053F ? -67 : -65 : -71
            : feature16 <= 0.66332674F ? -71
            : feature25 <= 0.12689435F
            ? feature13 <= 0.56508505F ? -74
            : feature1 <= -0.47225842F ? feature23 <= 0.6089972F ? -65 : -67
            : feature19 <= 1.8629497F ? -73 : feature20 <= 0.30951652F ? -68 : -71
            : feature11 <= 0.6158792F
            ? feature9 <= 0.29336837F ? feature21 <= 0.4526896F ? -68 : -72
            : feature28 <= 0.094111554F
            ? feature32 <= 0.43769255F ? feature34 <= 1.051061F ? feature28 <= 0.049302883F ? -66 : -69 : -70
            : feature8 <= 0.34384203F ? feature3 <= 11.923746F ? -68 : feature26 <= 0.043082662F ? -66 : -68
            : feature12 <= 0.60953F ? -67 : feature5 <= 0.26498687F ? -66 : feature10 <= 0.5809482F ? -65 : -65 : -72
            : feature1 <= 7.1815577F
            ? feature16 <= 3.4349613F
            ? feature17 <= 4.5299864F ? feature1 <= 0.17807466F ? feature7 <= 0.45253164F ? -65 : -67 : feature24 <= 0.2985167F ? -69 : -67
            : -69 : -66 : feature24 <= 0.4145872F ? -65 : -65
            : feature33 <= 0.3941171F
            ? feature5 <= 0.49211848F
            ? feature23 <= 0.2919837F ? feature13 <= 0.5904821F ? -77 : -72
            : feature12 <= 0.5428525F
            ? feature34 <= 0.99692273F
            ? feature32 <= 0.4704773F
            ? feature0 <= 0.6403589F ? feature25 <= 0.6593267F ? -68 : -70
            : feature13 <= 0.5238047F ? feature19 <= 4.8467674F ? -73 : -70 : -74 : feature2 <= 7.664237F ? -77 : -74
            : feature2 <= 7.1373796F ? -69
            : feature7 <= 0.35331583F ? feature25 <= 0.3385421F ? -75 : feature0 <= 0.31116712F ? -71 : -70
            : feature5 <= 0.3816973F ? -79
            : feature26 <= 0.09893404F ? feature14 <= 0.48254454F ? -79 : -76 : feature28 <= 0.05835297F ? -76 : -72
            : feature2 <= 9.369057F
            ? feature1 <= 3.7632487F
            ? feature19 <= 7.7585473F
            ? feature32 <= 0.2236411F ? feature3 <= 12.480464F ? -74 : -69
            : feature22 <= 0.7729857F
            ? feature26 <= 0.06863798F ? feature28 <= 0.050381377F ? -69 : -67 : feature26 <= 0.1297451F ? -73 : -68 : -67
            : feature4 <= 9.536313F ? -76 : -69 : -67
            : feature22 <= 0.8747883F
            ? feature13 <= 0.56508505F ? -70
            : feature12 <= 0.7587277F
            ? feature13 <= 0.6571394F ? feature17 <= 2.31999F ? -67 : feature13 <= 0.6222285F ? feature1 <= 0.6297963F ? -66 : -65 : -65
            : feature29 <= 0.05485396F ? -66 : -70 : -69 : -71
            : feature19 <= 1.849545F ? feature9 <= 0.5583353F ? -74 : -69
            : feature12 <= 0.5619004F ? feature2 <= 8.704102F ? -73 : feature7 <= 0.432171F ? -66 : -70
            : feature1 <= -0.22629824F ? feature4 <= 9.400386F ? -73 : feature16 <= 1.5884715F ? -69 : -66
            : feature13 <= 0.6920705F
            ? feature22 <= 0.3714779F ? -68
            : feature2 <= 8.526174F ? -68
            : feature3 <= 11.706685F ? feature14 <= 0.6222285F ? -65 : -67
            : feature2 <= 9.4324F ? feature24 <= 0.85115945F ? -67 : -65 : feature13 <= 0.6222285F ? -65 : -65
            : feature4 <= 9.758218F ? -70 : -66
            : feature12 <= 0.5047569F
            ? feature2 <= 7.3879385F ? feature14 <= 0.46349674F ? -70 : feature10 <= 0.5460372F ? -70 : feature16 <= 3.0351925F ? -68 : -66
            : feature1 <= 2.7428393F ? feature25 <= 0.19298507F ? -74 : -69 : -75
            : feature28 <= 0.0102289505F ? feature34 <= 0.92202127F ? -68 : feature8 <= 0.432171F ? -74 : -69
            : feature34 <= 0.43687698F
            ? feature20 <= 0.284892F ? feature3 <= 13.31925F ? -68 : -66 : feature4 <= 9.706293F ? feature11 <= 0.6126945F ? -65 : -65 : -66
            : feature9 <= 0.32176977F
            ? feature14 <= 0.51722103F ? feature15 <= 2.0766115F ? -75 : -69
            : feature3 <= 14.802843F
            ? feature10 <= 0.56508505F ? -69
            : feature32 <= 0.6205716F ? feature1 <= 1.8851974F ? feature19 <= 2.9735992F ? -68 : -66 : -66
            : feature8 <= 0.34700662F ? -66 : -65 : -72
            : feature13 <= 0.5841329F
            ? feature1 <= -2.546061F ? feature8 <= 0.41955256F ? -67 : -65
            : feature4 <= 9.40407F ? -72
            : feature14 <= 0.53650326F ? feature25 <= 0.24356079F ? -72 : feature32 <= 0.57163894F ? -67 : -69
            : feature9 <= 0.48580927F
            ? feature5 <= 0.41324335F ? -68
            : feature18 <= 7.728492F ? feature16 <= 1.6002787F ? -67 : feature15 <= 2.2233558F ? -66 : -65 : -68 : -69
            : feature29 <= 0.044696175F
            ? feature12 <= 0.7777755F
            ? feature10 <= 0.68888575F
            ? feature16 <= 2.3377204F
            ? feature0 <= 2.5485363F
            ? feature11 <= 0.5428525F ? -67
            : feature2 <= 9.903996F
            ? feature32 <= 0.45400882F ? feature15 <= 0.75578666F ? -66 : feature34 <= 0.96103513F ? -65 : -71
            : feature27 <= 0.026060974F ? feature2 <= 9.071273F ? -66 : -67
            : feature25 <= 0.21655756F ? -66 : feature33 <= 0.73929036F ? -65 : -65 : -65 : -70 : feature5 <= 0.46371704F ? -68 : -67
            : feature29 <= 0.015356118F ? -66 : feature16 <= 1.6185757F ? feature0 <= 0.4332598F ? -65 : -66 : -65 : -71
            : feature3 <= 11.769247F ? feature6 <= 0.36593425F ? -69 : -66
            : feature10 <= 0.60953F
            ? feature0 <= 1.881314F ? feature29 <= 0.053659983F ? -65 : feature8 <= 0.48580927F ? -68 : -66
            : feature9 <= 0.4542632F ? -65 : -66
            : feature11 <= 0.7142829F
            ? feature6 <= 0.5268092F
            ? feature9 <= 0.46057242F ? feature4 <= 9.510742F ? -66 : feature25 <= 0.22269188F ? -65 : -65
            : feature2 <= 8.384483F ? -66 : -67 : -65 : -66
            : feature14 <= 0.5047569F
            ? feature2 <= 3.0847683F
            ? feature25 <= 0.2836247F ? feature27 <= 0.27818054F ? -80 : -80
            : feature24 <= 0.24463378F ? -79 : feature27 <= 1.170346F ? -74 : -79
            : feature12 <= 0.52064013F
            ? feature4 <= 9.62365F
            ? feature19 <= 1.9199967F ? feature16 <= 1.2469612F ? -76 : -71
            : feature13 <= 0.45714748F ? feature25 <= 1.756545F ? feature32 <= 3.092088F ? -75 : -78 : -75 : -74
            : feature18 <= 6.935466F
            ? feature22 <= 0.5104451F
            ? feature12 <= 0.45079818F ? feature28 <= 0.04989481F ? feature23 <= 0.4145643F ? -78 : -80 : -76
            : feature32 <= 3.951197F ? -75 : -77 : feature3 <= 14.78373F ? -78 : -80
            : feature10 <= 0.45079818F ? feature1 <= 5.8132715F ? feature7 <= 0.17980257F ? feature14 <= 0.37025318F ? -76 : -78 : -76 : -74
            : -74 : -71
            : feature25 <= 0.17756358F
            ? feature14 <= 0.6412763F
            ? feature24 <= 0.14905241F ? feature1 <= 0.39186287F ? -69 : feature8 <= 0.2555131F ? -74 : -76
            : feature25 <= 0.1028115F ? -78 : -75 : -69
            : feature13 <= 0.5745989F
            ? feature20 <= 0.3032924F ? -75
            : feature7 <= 0.14825651F ? -74
            : feature6 <= 0.26498687F ? feature12 <= 0.5460372F ? -73 : -70 : feature3 <= 13.606701F ? -69 : -66
            : feature24 <= 0.07953092F ? -71
            : feature34 <= 0.9706627F ? feature1 <= 6.617675F ? -67 : -65
            : feature5 <= 0.12618423F ? feature2 <= 7.9217215F ? -67 : -72
            : feature21 <= 0.15994287F ? -68 : feature1 <= 5.226819F ? -67 : feature1 <= 7.5745525F ? -65 : -65;
   }
}
