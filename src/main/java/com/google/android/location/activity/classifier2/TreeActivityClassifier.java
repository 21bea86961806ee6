/*
 * Maps a vector of 35 float features to a single negative integer code by walking a fixed binary
 * decision tree. The tree is written as one nested conditional expression. Each inner node
 * compares one feature against a float constant with `<=`, and each leaf is a constant such as -65
 * or -80. The class holds no fields, so the result depends only on the 35 arguments. Calling it
 * repeatedly, or from several threads, therefore gives the same answer for the same inputs.
 * Callers reach the tree through the `computeCode` override of `AbstractActivityTree`, so it can
 * be used wherever that base type is expected.
 */
package com.google.android.location.activity.classifier2;

/**
 * Final and stateless: the only behaviour it adds is the hard-coded tree in `computeCode`, and it
 * keeps no data between calls.
 */
final class TreeActivityClassifier extends AbstractActivityTree {
  /**
   * At each node a value less than or equal to the threshold takes the left (`?`) branch and
   * anything larger takes the right (`:`) branch, so a value exactly equal to a threshold goes
   * left. Java comparisons involving NaN are false, so a NaN feature always takes the right branch
   * at any node that tests it. Negative infinity goes left and positive infinity goes right.
   * Worked example: take feature32=0.5, feature2=8.0, feature21=0.01, feature1=-3.0 and
   * feature23=0.02. Each of these is at or below its threshold, so the result rests on feature24.
   * A value of 0.01 returns -79, and 0.03 returns -75.
   */
  @Override
  public final int computeCode(
      float feature0, float feature1, float feature2, float feature3, float feature4,
      float feature5, float feature6, float feature7, float feature8, float feature9,
      float feature10, float feature11, float feature12, float feature13, float feature14,
      float feature15, float feature16, float feature17, float feature18, float feature19,
      float feature20, float feature21, float feature22, float feature23, float feature24,
      float feature25, float feature26, float feature27, float feature28, float feature29,
      float feature30, float feature31, float feature32, float feature33, float feature34) {
    // Fixed decision tree over the 35 input features; every leaf is a result code.
    return feature32 <= 0.52959013F
        ? feature2 <= 8.844092F
        ? feature21 <= 0.015443078F
        ? feature1 <= -2.2781637F ? feature23 <= 0.030912269F ? feature24 <= 0.02000912F ? -79 : -75 : -79
        : feature27 <= 0.0028657308F
        ? feature27 <= -0.002577098F ? -77
        : feature0 <= -0.71214235F ? feature4 <= 9.5746765F ? -69 : -73
        : feature26 <= -0.043327004F ? -71 : feature15 <= 0.08532494F ? -65 : feature10 <= 0.5745989F ? -69 : -66
        : feature20 <= 0.013045338F ? -73 : feature9 <= 0.41640794F ? feature30 <= 0.99999714F ? -79 : -78 : -74
        : feature10 <= 0.45079818F
        ? feature6 <= 0.26813152F
        ? feature6 <= 0.09778282F ? -79
        : feature14 <= 0.38095623F ? feature20 <= 0.14650142F ? -80 : -80 : feature33 <= 0.46978664F ? -79 : -80 : -78
        : feature8 <= 0.4384802F
        ? feature34 <= 0.9012263F
        ? feature26 <= 0.043785058F ? feature27 <= 0.009444188F ? feature17 <= 0.80109453F ? -80 : -79 : -80 : -78
        : feature1 <= -1.7225181F
        ? feature33 <= 0.81317997F ? feature25 <= -0.0047279634F ? -79 : -77 : feature24 <= 0.096502155F ? -80 : -79
        : feature5 <= 0.43533558F
        ? feature25 <= -0.096230894F ? feature5 <= 0.2776252F ? -77 : -74
        : feature7 <= 0.37224346F
        ? feature32 <= 0.24525967F ? -76
        : feature9 <= 0.30915135F ? -77 : feature8 <= 0.36593425F ? feature18 <= 0.8585912F ? -80 : -79 : -79
        : feature17 <= 0.1841001F ? -79 : feature24 <= 0.029817477F ? -74 : -77 : -73
        : feature28 <= 0.0060677594F ? feature34 <= 1.1275113F ? -72 : -77 : -79
        : feature6 <= 0.30915135F
        ? feature20 <= 0.0366346F
        ? feature3 <= 10.211937F
        ? feature24 <= 0.03239867F ? feature24 <= 0.026262736F ? -66 : -71 : feature23 <= 0.06563753F ? -65 : -67
        : feature10 <= 0.5079416F ? feature18 <= 0.47914383F ? -78 : -76
        : feature25 <= -0.04940936F ? -70
        : feature14 <= 0.530154F ? -78 : feature7 <= 0.40062493F ? -76 : feature1 <= 0.4948058F ? -73 : -69
        : feature26 <= -0.42986748F ? -72
        : feature9 <= 0.40378952F
        ? feature13 <= 0.53650326F
        ? feature8 <= 0.12618423F ? -73
        : feature24 <= 0.13728172F ? feature5 <= 0.26498687F ? -78 : -77
        : feature11 <= 0.469846F ? feature27 <= 0.044714287F ? -80 : -79 : -78 : -72 : -71
        : feature21 <= 0.01757738F
        ? feature20 <= 0.015042277F
        ? feature0 <= 0.6605631F
        ? feature33 <= 0.3816213F
        ? feature1 <= 0.2915266F
        ? feature0 <= -1.0321109F ? feature26 <= -0.010680044F ? -66 : -70
        : feature22 <= 0.023489898F
        ? feature32 <= 0.23222706F ? -69
        : feature13 <= 0.5191091F ? -68
        : feature4 <= 9.690325F
        ? feature25 <= -0.08915622F
        ? feature19 <= 0.14845535F ? feature7 <= 0.41905183F ? -65 : -68
        : feature7 <= 0.3911711F ? -67 : feature32 <= 0.32859057F ? -67 : feature0 <= -0.1072247F ? -68 : -72
        : feature21 <= 0.01129039F ? -68
        : feature17 <= 0.1528224F
        ? feature22 <= 0.022301655F
        ? feature16 <= 0.080850124F ? feature21 <= 0.012225246F ? -66 : -65
        : feature21 <= 0.01274502F ? feature3 <= 9.909264F ? -70 : -67 : -66 : feature2 <= 9.449577F ? -65 : -66
        : feature26 <= -0.07516064F ? feature0 <= -0.28505647F ? -67 : feature26 <= -0.12347801F ? -65 : -67
        : feature3 <= 9.805416F ? feature4 <= 9.420773F ? -65 : -67
        : feature29 <= 0.002368187F ? -65 : feature7 <= 0.41324335F ? -66 : -65
        : feature29 <= 0.00212534F ? -66 : feature6 <= 0.36791933F ? -66 : feature26 <= -0.35797685F ? -65 : -65
        : feature20 <= 0.01430699F
        ? feature33 <= 0.24778448F
        ? feature19 <= 0.16342431F ? feature6 <= 0.42271715F ? -67 : -66
        : feature11 <= 0.5333387F ? -67
        : feature4 <= 9.807808F
        ? feature6 <= 0.432171F ? feature19 <= 0.23320344F ? feature13 <= 0.60953F ? -65 : -65 : feature23 <= 0.035500206F ? -66 : -65
        : feature15 <= 0.0841392F ? -67 : feature14 <= 0.5904821F ? -66 : feature25 <= -0.037804965F ? -65 : -65 : -65
        : feature2 <= 9.567535F
        ? feature34 <= 0.99629533F ? -66
        : feature7 <= 0.40693417F ? feature14 <= 0.5682496F ? feature22 <= 0.024489531F ? -66 : -65 : feature2 <= 9.484222F ? -65 : -65
        : feature2 <= 9.530632F ? -65 : -65
        : feature19 <= 0.22326602F ? feature19 <= 0.14247096F ? -65 : feature18 <= 0.17985499F ? -65 : -65 : -66
        : feature1 <= -0.28009027F ? -68
        : feature27 <= 0.002610792F ? feature8 <= 0.3911711F ? -65 : -65
        : feature22 <= 0.025856854F ? -68
        : feature5 <= 0.41955256F ? feature8 <= 0.41955256F ? -65 : -65 : feature25 <= -0.04898678F ? -67 : -65
        : feature3 <= 10.987345F
        ? feature1 <= 0.42454398F ? feature6 <= 0.43533558F ? feature3 <= 10.236359F ? -66 : -71 : -72
        : feature3 <= 10.95788F
        ? feature0 <= -0.28020555F ? feature22 <= 0.024941951F ? feature8 <= 0.42586178F ? -65 : -67 : -70
        : feature34 <= 1.0064156F ? -65 : feature15 <= 0.088906504F ? -65 : -66 : -73
        : feature27 <= 0.0029232332F
        ? feature16 <= 0.08331446F ? feature11 <= 0.5809482F ? -67 : -66
        : feature10 <= 0.5904821F ? feature8 <= 0.40062493F ? -66 : feature33 <= 0.3329358F ? -66 : -65
        : feature34 <= 1.009654F ? -65 : -65 : -69
        : feature27 <= 0.0021915494F
        ? feature1 <= -0.1554886F
        ? feature33 <= 0.47518605F ? feature1 <= -0.20342913F ? feature13 <= 0.5777836F ? -67 : -69 : -73
        : feature14 <= 0.5936467F ? -66 : -67
        : feature1 <= 0.14339823F
        ? feature0 <= -0.23557243F
        ? feature29 <= 0.0019945847F ? -72 : feature23 <= 0.027608162F ? feature17 <= 0.13201976F ? -68 : -66 : -70
        : feature17 <= 0.13044795F ? feature27 <= 0.0020995133F ? -65 : -65
        : feature14 <= 0.5904821F ? feature23 <= 0.026361823F ? -67 : feature33 <= 0.4416552F ? -67 : -65
        : feature3 <= 9.913366F ? -65 : -65
        : feature25 <= -0.046428338F ? feature32 <= 0.39091185F ? -66 : -65
        : feature29 <= 0.0019061754F ? -65
        : feature26 <= 0.026505962F ? feature10 <= 0.6031807F ? feature18 <= 0.1849144F ? -67 : -65 : -68
        : feature25 <= -0.006424938F ? -75 : -68
        : feature25 <= -0.049947765F
        ? feature14 <= 0.6634887F
        ? feature8 <= 0.4889539F
        ? feature1 <= -0.086802796F ? feature17 <= 0.16582002F ? feature13 <= 0.5764331F ? -66 : -65 : -67
        : feature4 <= 9.706064F ? feature13 <= 0.5428525F ? -65 : -65 : feature1 <= 0.10589798F ? -65 : -67 : -67 : -66
        : feature25 <= -0.033561736F
        ? feature8 <= 0.46057242F ? feature4 <= 9.478788F ? feature20 <= 0.013083286F ? -65 : -66 : feature4 <= 9.558102F ? -71 : -66
        : -70
        : feature32 <= 0.48794943F
        ? feature32 <= 0.36338758F
        ? feature2 <= 9.432627F ? feature22 <= 0.023694806F ? -65 : -66
        : feature2 <= 9.4730015F ? -69 : feature4 <= 9.56294F ? feature33 <= 0.41606605F ? -67 : -65 : feature4 <= 9.706899F ? -65 : -66
        : feature1 <= 0.4310717F
        ? feature1 <= 0.12471177F
        ? feature16 <= 0.10987273F ? feature6 <= 0.41640794F ? feature29 <= 0.0022554973F ? -66 : -65 : -66 : -68 : -69
        : feature11 <= 0.55555105F ? -67 : feature17 <= 0.13580509F ? -66 : feature0 <= -1.9624261F ? -66 : -65 : -69
        : feature0 <= 0.6829989F ? -74
        : feature2 <= 9.604637F
        ? feature17 <= 0.19007787F
        ? feature6 <= 0.40693417F ? feature4 <= 9.451278F ? -65 : feature3 <= 11.4530945F ? -67 : feature2 <= 9.297867F ? -69 : -72
        : feature20 <= 0.014447508F
        ? feature0 <= 1.8194892F ? feature29 <= 0.0022414066F ? -67 : feature23 <= 0.03028786F ? -65 : -66 : -68 : -71 : -72
        : feature7 <= 0.41640794F ? -70 : -74
        : feature28 <= 0.0029368312F
        ? feature23 <= 0.03015579F ? feature4 <= 9.7579155F ? feature0 <= -0.31275833F ? -71 : feature23 <= 0.0281594F ? -65 : -69 : -65
        : feature25 <= -0.008114874F ? feature5 <= 0.39431572F ? -73 : -67
        : feature4 <= 9.623473F ? -72 : feature11 <= 0.6082803F ? feature4 <= 9.690887F ? -79 : -77 : -74
        : feature3 <= 10.777807F
        ? feature0 <= 0.36561525F
        ? feature2 <= 9.517313F
        ? feature11 <= 0.61904377F
        ? feature15 <= 0.12578997F ? feature18 <= 0.2540595F ? feature2 <= 9.458404F ? -66 : -68 : -65
        : feature26 <= 0.03588458F ? feature23 <= 0.037626207F ? -69 : -70 : -65 : feature4 <= 9.460536F ? -67 : -72
        : feature26 <= 0.103032425F
        ? feature0 <= -0.22957888F ? feature26 <= -0.09936788F ? -66 : feature20 <= 0.016270533F ? -71 : -67
        : feature10 <= 0.5587358F ? feature3 <= 10.097135F ? feature28 <= 0.0034843162F ? -65 : -66 : -69
        : feature26 <= -0.049992833F ? feature4 <= 9.696472F ? -65 : feature21 <= 0.014414132F ? -66 : -65
        : feature18 <= 0.23530911F ? -68 : -65 : feature5 <= 0.3616352F ? -65 : -65 : feature16 <= 0.11194184F ? -74 : -69
        : feature14 <= 0.6126945F
        ? feature14 <= 0.51745546F ? -78
        : feature19 <= 0.22802499F ? feature5 <= 0.40062493F ? feature22 <= 0.02596609F ? -75 : -78 : -73 : -70
        : feature28 <= 0.003351661F ? -69 : -66
        : feature25 <= -0.032931127F
        ? feature21 <= 0.04937052F
        ? feature22 <= 0.048165098F
        ? feature3 <= 10.381954F
        ? feature27 <= 0.0033681598F
        ? feature1 <= 0.1434024F
        ? feature34 <= 1.0057168F
        ? feature2 <= 9.507849F ? feature7 <= 0.42271715F ? -66 : -68
        : feature9 <= 0.37855268F ? -67 : feature15 <= 0.16509889F ? feature28 <= 0.0042226757F ? -65 : -65 : -66 : -68
        : feature29 <= 0.0027868312F ? -66 : -70
        : feature4 <= 9.523403F ? feature12 <= 0.5777836F ? feature18 <= 0.45080262F ? -66 : -65 : -67
        : feature3 <= 10.023125F ? -65 : feature3 <= 10.079817F ? -66 : -65 : feature6 <= 0.40062493F ? -72 : -67
        : feature3 <= 10.285171F
        ? feature34 <= 0.9938928F ? -68
        : feature3 <= 9.687767F ? -68 : feature3 <= 10.128233F ? feature6 <= 0.43533558F ? feature2 <= 9.49388F ? -65 : -65 : -67 : -67
        : feature12 <= 0.5904821F ? -72 : -68
        : feature25 <= -0.13437244F ? feature26 <= -0.29573742F ? -66 : feature11 <= 0.60634524F ? -70 : -68 : -71
        : feature23 <= 0.046148695F
        ? feature18 <= 0.3811683F
        ? feature7 <= 0.45740783F ? feature2 <= 9.50668F ? feature13 <= 0.5809482F ? -75 : -69 : feature5 <= 0.37855268F ? -70 : -67
        : feature1 <= 0.24797055F ? -69 : -67 : feature3 <= 10.306598F ? -66 : -68
        : feature18 <= 0.60325676F
        ? feature8 <= 0.4984277F
        ? feature25 <= -0.013028159F ? -70 : feature32 <= 0.26900864F ? -73 : feature22 <= 0.041143853F ? -76 : -80 : -79
        : feature0 <= 0.659796F
        ? feature30 <= 0.9999869F ? feature16 <= 0.521651F ? -73 : feature10 <= 0.5664557F ? -71 : -68
        : feature3 <= 10.33518F ? -66 : -70 : feature12 <= 0.5428525F ? -78 : -74
        : feature7 <= 0.36908838F
        ? feature34 <= 1.0591514F
        ? feature29 <= 0.00590383F
        ? feature5 <= 0.328079F
        ? feature0 <= 1.4311486F
        ? feature16 <= 0.25985795F
        ? feature14 <= 0.55555105F
        ? feature26 <= 0.05178815F ? feature3 <= 10.266249F ? -72 : feature0 <= 0.50279593F ? feature20 <= 0.027753375F ? -78 : -79 : -77
        : -72 : feature6 <= 0.33753285F ? -75 : -69
        : feature32 <= 0.898733F ? -75
        : feature20 <= 0.052055683F ? feature2 <= 9.22422F ? -79 : -75
        : feature1 <= -0.3090181F ? feature16 <= 0.46411276F ? -79 : -80 : feature24 <= 0.044561207F ? -77 : -78
        : feature32 <= 0.84416825F ? -78
        : feature27 <= 0.0036013175F ? feature20 <= 0.044533137F ? -80 : -80 : feature34 <= 0.9197735F ? -77 : -79
        : feature1 <= -0.8549412F
        ? feature13 <= 0.5777836F ? feature1 <= -1.8988819F ? feature30 <= 0.99997926F ? -80 : -80 : -76
        : feature1 <= -1.9086118F ? -80 : -80
        : feature0 <= 2.5729108F
        ? feature2 <= 9.65871F
        ? feature23 <= 0.07124993F
        ? feature25 <= -0.076335855F ? feature17 <= 0.18371685F ? -67 : -69 : feature4 <= 9.623081F ? -69 : -76
        : feature34 <= 0.98233414F ? feature19 <= 0.36257333F ? -77 : -80
        : feature2 <= 8.94418F ? -80 : feature25 <= 0.12903574F ? feature20 <= 0.05168659F ? -70 : -76 : -77
        : feature16 <= 0.40274405F
        ? feature13 <= 0.60634524F ? feature0 <= 0.013651792F ? feature29 <= 0.0048410203F ? -65 : -65 : -66
        : feature4 <= 10.003567F ? -69 : -66 : feature18 <= 0.62910765F ? -67 : -69 : feature24 <= 0.047127575F ? -79 : -80
        : feature1 <= -1.513043F
        ? feature29 <= 0.14254168F
        ? feature2 <= 7.117588F
        ? feature27 <= -1.698314F ? -80
        : feature5 <= 0.13563809F ? feature9 <= 0.29022372F ? -80 : -79
        : feature34 <= 0.5237285F ? feature26 <= -0.028666064F ? -80 : -80 : -80
        : feature16 <= 0.54195285F ? -79 : feature24 <= 0.22146675F ? feature4 <= 9.824844F ? -80 : -80 : -79
        : feature19 <= 13.029253F ? -77
        : feature31 <= 0.0033950838F ? -78
        : feature15 <= 26.171408F ? feature0 <= 0.3133711F ? feature21 <= 2.3784738F ? feature4 <= 10.474533F ? -80 : -80 : -79 : -80
        : -79
        : feature21 <= 0.06639966F
        ? feature3 <= 10.923043F ? feature10 <= 0.6031807F ? -74 : -68
        : feature3 <= 12.812433F ? feature0 <= 0.7295282F ? -77 : -80
        : feature18 <= 1.004638F ? feature33 <= 1.0325488F ? -80 : -79 : -79
        : feature25 <= 0.18078625F
        ? feature9 <= 0.10409203F ? -75
        : feature7 <= 0.2839145F
        ? feature14 <= 0.49038422F
        ? feature6 <= 0.031546056F ? -79
        : feature25 <= 0.119591005F
        ? feature11 <= 0.4317504F ? feature33 <= 0.7078159F ? feature25 <= -0.2031593F ? -80 : -80 : -80
        : feature17 <= 2.9863534F ? -80 : -78 : -79 : feature2 <= 8.826616F ? -80 : -76
        : feature3 <= 11.53755F ? feature25 <= -0.6869035F ? -73 : feature4 <= 9.458349F ? -80 : feature8 <= 0.2744407F ? -78 : -76
        : feature28 <= 0.013137322F ? feature8 <= 0.4384802F ? feature11 <= 0.6412763F ? -80 : -79 : -79
        : feature9 <= 0.30598676F ? feature27 <= -0.0004721142F ? -80 : -78
        : feature23 <= 0.20053834F ? -79 : feature3 <= 13.338036F ? -80 : -80
        : feature8 <= 0.35015124F
        ? feature9 <= 0.15456572F ? -76
        : feature26 <= 0.70289385F
        ? feature27 <= 0.10416455F
        ? feature33 <= 0.49952543F ? -75
        : feature16 <= 4.2844324F ? feature21 <= 0.28309733F ? feature12 <= 0.4857091F ? -79 : -78 : -77 : -80 : -80 : -76 : -73
        : feature6 <= 0.10094738F
        ? feature26 <= 0.0069322796F
        ? feature17 <= 4.4536486F
        ? feature22 <= 0.03652248F ? -79
        : feature24 <= 0.055322446F ? feature4 <= 9.505866F ? -80 : -80
        : feature22 <= 0.14884883F ? feature8 <= 0.1613924F ? -78 : -80
        : feature14 <= 0.52064013F ? feature9 <= 0.17349336F ? -80 : feature7 <= 0.14511186F ? -80 : -80
        : feature20 <= 0.38914672F ? feature14 <= 0.5492018F ? -80 : -80 : -79
        : feature12 <= 0.48254454F
        ? feature34 <= 1.5998822F ? feature0 <= -3.0949006F ? -80 : feature25 <= 0.21623039F ? -75 : -79
        : feature2 <= -1.4817762F ? feature2 <= -3.3478878F ? -80 : -77
        : feature10 <= 0.26666936F ? -79 : feature33 <= 1.842179F ? feature22 <= 1.3744406F ? -80 : -80 : -80
        : feature15 <= 6.6756897F ? -79 : -76
        : feature2 <= 7.0860033F
        ? feature17 <= 7.0865803F
        ? feature28 <= 0.022567384F
        ? feature28 <= 0.013773063F
        ? feature25 <= -0.029880494F ? -78 : feature33 <= 6.8687563F ? -80 : feature19 <= 0.35876077F ? -80 : -79
        : feature12 <= 0.45396274F ? feature22 <= 0.3282396F ? -78 : -76 : feature23 <= 0.24854165F ? -77 : -80
        : feature12 <= 0.38412076F ? feature10 <= 0.3619084F ? feature16 <= 2.314735F ? -79 : feature18 <= 6.86325F ? -80 : -80 : -78
        : feature20 <= 0.88998157F ? feature10 <= 0.3873055F ? -80 : -80 : -79
        : feature10 <= 0.35555914F
        ? feature28 <= 0.15773001F ? feature23 <= 1.2578298F ? -79 : feature26 <= 0.46260607F ? -80 : -80 : -78
        : feature12 <= 0.45396274F
        ? feature0 <= -3.5793233F ? -79
        : feature17 <= 10.598763F ? -74 : feature28 <= 0.18235126F ? feature26 <= 0.51034796F ? -77 : -79 : -73
        : feature13 <= 0.4888938F ? -78 : -80
        : feature22 <= 2.1561122F
        ? feature4 <= 9.270935F ? -80
        : feature7 <= 0.08201975F ? feature33 <= 2.6491327F ? -74 : feature0 <= -0.21775544F ? -78 : -75
        : feature11 <= 0.5619004F
        ? feature1 <= 3.6748734F
        ? feature10 <= 0.29523098F ? -80
        : feature3 <= 13.321569F
        ? feature25 <= 1.2569587F ? feature19 <= 3.0988202F ? feature14 <= 0.49050632F ? -79 : -77 : feature12 <= 0.4254011F ? -79 : -75
        : -75 : feature22 <= 1.1938664F ? feature11 <= 0.460312F ? -80 : -79 : -79
        : feature13 <= 0.33967587F ? -76
        : feature0 <= -0.5540222F ? feature29 <= 0.023195397F ? -80 : feature2 <= 8.027397F ? -79 : -78
        : feature9 <= 0.2798742F ? -78 : -75 : -76 : -73
        : feature26 <= 0.0014181763F
        ? feature26 <= -0.25340018F
        ? feature32 <= 3.237762F
        ? feature19 <= 18.648163F
        ? feature22 <= 0.056483872F ? -78
        : feature5 <= 0.16087493F ? feature21 <= 0.97666705F ? -78 : -80
        : feature6 <= 0.31962025F
        ? feature27 <= 0.27428305F ? feature28 <= 0.044826444F ? feature22 <= 0.12852481F ? -80 : -80 : -79 : -80 : -79 : -77
        : feature6 <= 0.14825651F ? -79 : -76
        : feature33 <= 0.75133693F
        ? feature23 <= 0.030298442F ? -78
        : feature7 <= 0.066236764F ? -79
        : feature34 <= 1.2849827F
        ? feature12 <= 0.53650326F ? feature29 <= 0.0060219043F ? -77 : feature17 <= 6.3729897F ? -80 : -79 : -80
        : feature12 <= 0.28571716F ? -79
        : feature23 <= 0.12200479F ? feature9 <= 0.40378952F ? feature21 <= 0.02998133F ? feature6 <= 0.3974803F ? -80 : -80 : -79 : -79
        : feature13 <= 0.52698946F ? -80 : -80
        : feature11 <= 0.32697734F
        ? feature34 <= 1.2116492F ? feature8 <= 0.17665792F ? -80 : -77
        : feature0 <= 6.737631F
        ? feature5 <= 0.08832896F ? feature1 <= -9.487657F ? -79 : -80
        : feature4 <= 10.066313F ? -80 : feature11 <= 0.29523098F ? -80 : -80 : -79
        : feature5 <= 0.35554433F
        ? feature2 <= 8.302483F
        ? feature21 <= 0.4657758F
        ? feature16 <= 0.7401161F
        ? feature19 <= 0.2245389F
        ? feature21 <= 0.042881764F
        ? feature9 <= 0.3829067F ? -80
        : feature34 <= 2.841392F ? feature21 <= 0.027462974F ? feature7 <= 0.30284214F ? -80 : -80 : -79
        : feature8 <= 0.24920389F ? feature5 <= 0.1640395F ? -80 : -80 : -80 : feature26 <= -0.0133807985F ? -79 : -80
        : feature1 <= -0.6963656F
        ? feature3 <= 10.961726F ? feature19 <= 0.4987327F ? -80 : -80
        : feature4 <= 9.275818F ? -80 : feature6 <= 0.15456572F ? feature25 <= -0.020863218F ? -80 : -80 : -80 : -80
        : feature13 <= 0.49679476F
        ? feature19 <= 0.5547265F ? -80
        : feature6 <= 0.35331583F ? feature3 <= 14.220891F ? -80 : feature15 <= 3.9519708F ? -80 : -80 : -80
        : feature10 <= 0.43974522F ? feature22 <= 0.15938862F ? -79 : -80
        : feature19 <= 1.570416F
        ? feature12 <= 0.46666127F ? feature5 <= 0.23344082F ? -80 : -79
        : feature21 <= 0.09328127F ? feature9 <= 0.35331583F ? -80 : -80 : -80 : feature2 <= 2.5901232F ? -80 : -79
        : feature15 <= 4.1149874F ? -79
        : feature27 <= 0.31538224F ? feature14 <= 0.39365476F ? -80 : feature4 <= 10.052061F ? -79 : -80 : -80
        : feature30 <= 0.9999894F ? feature33 <= 2.8174562F ? feature28 <= 0.005254148F ? -80 : -80 : feature32 <= 3.223928F ? -79 : -80
        : -79
        : feature2 <= 8.247843F
        ? feature13 <= 0.49840766F ? -79
        : feature10 <= 0.5078815F ? -80 : feature26 <= -0.12434286F ? -79 : feature4 <= 9.289806F ? -80 : -80 : -78
        : feature2 <= 8.390436F
        ? feature22 <= 0.18129933F
        ? feature26 <= 0.006120463F
        ? feature17 <= 0.81982243F
        ? feature26 <= 0.0017246578F ? feature12 <= 0.539688F ? -77 : -80
        : feature4 <= 9.525635F ? feature33 <= 0.63776296F ? -76 : feature8 <= 0.3343882F ? -80 : -79
        : feature34 <= 4.8829603F
        ? feature14 <= 0.530154F
        ? feature18 <= 0.24922359F ? -79 : feature19 <= 0.40601015F ? feature13 <= 0.42221642F ? -80 : -80 : -80
        : feature10 <= 0.5841329F ? feature30 <= 0.99997914F ? -79 : feature32 <= 1.1288128F ? feature2 <= -4.760955F ? -80 : -79 : -80
        : -78 : feature24 <= 0.023952063F ? -77 : -80 : feature5 <= 0.21765783F ? -77 : -74
        : feature9 <= 0.29022372F
        ? feature7 <= 0.2776053F
        ? feature6 <= 0.15456572F ? feature27 <= -0.0017383487F ? -80 : -78
        : feature17 <= 1.3553648F ? feature22 <= 0.08767797F ? -79 : feature4 <= 9.619659F ? feature29 <= 0.009564678F ? -80 : -80 : -80
        : -79 : -78
        : feature4 <= 9.484782F ? feature5 <= 0.2555131F ? feature32 <= 1.660293F ? -80 : -80 : -80
        : feature32 <= 0.62199605F ? -79
        : feature2 <= 5.7767897F
        ? feature17 <= 0.1417478F ? -79
        : feature11 <= 0.6507901F
        ? feature34 <= 3.9729257F
        ? feature5 <= 0.07006654F ? -79
        : feature4 <= 9.504917F ? -79
        : feature13 <= 0.39681932F ? -80
        : feature21 <= 0.058042888F ? feature11 <= 0.6126945F ? feature12 <= 0.58729744F ? -80 : feature3 <= 14.26722F ? -79 : -80 : -80
        : feature10 <= 0.6222285F ? -80 : feature16 <= 0.6186649F ? -80 : -80
        : feature18 <= 1.0276657F ? feature18 <= 0.41930762F ? -80 : feature6 <= 0.20820397F ? -80 : -80
        : feature7 <= 0.18296713F ? -80 : -78 : feature18 <= 0.9554913F ? feature33 <= 1.1339424F ? -80 : -80 : -78
        : feature13 <= 0.5904821F ? feature30 <= 0.9999454F ? feature0 <= 1.0105234F ? feature10 <= 0.4888938F ? -79 : -78 : -80 : -80
        : feature30 <= 0.9999633F ? -78 : -80
        : feature7 <= 0.20820397F
        ? feature7 <= 0.15142107F
        ? feature18 <= 7.9153585F
        ? feature2 <= 4.3870077F
        ? feature6 <= 0.15142107F
        ? feature1 <= 9.095728F ? feature11 <= 0.28571716F ? -79 : feature22 <= 0.57982165F ? -80 : -80
        : feature10 <= 0.32697734F ? -80 : -77
        : feature17 <= 4.8211102F
        ? feature1 <= 0.6079086F ? -80
        : feature20 <= 0.12608063F ? -80 : feature4 <= 9.614542F ? feature29 <= 0.010347344F ? -80 : -80 : -80
        : feature4 <= 9.751631F ? -79 : -80 : feature25 <= -0.1659299F ? -78 : feature0 <= 0.41886282F ? -80 : -79
        : feature12 <= 0.47935984F
        ? feature34 <= 7.7323303F
        ? feature26 <= 0.075523525F ? feature9 <= 0.20820397F ? -80 : -80
        : feature23 <= 1.4192426F ? -78 : feature24 <= 1.5219212F ? feature0 <= 0.39777648F ? -80 : -80 : -79 : -77 : -77
        : feature10 <= 0.3587237F ? feature34 <= 3.1783676F ? -80 : -80
        : feature13 <= 0.41270256F ? -76
        : feature1 <= 7.297973F ? feature4 <= 9.72271F ? feature14 <= 0.47935984F ? -78 : -80 : feature10 <= 0.45396274F ? -80 : -80
        : feature27 <= 0.06173507F ? -79 : -77
        : feature34 <= 3.7412033F
        ? feature26 <= 0.057387456F
        ? feature19 <= 1.6449785F ? -79
        : feature25 <= -0.16211778F ? feature20 <= 0.3723921F ? -74 : -78 : feature18 <= 4.8951416F ? -79 : -77
        : feature23 <= 1.2590368F ? feature18 <= 4.888277F ? -80 : -78 : -80 : feature14 <= 0.48254454F ? -73 : -79
        : feature27 <= 0.005077717F
        ? feature9 <= 0.34700662F ? feature22 <= 0.0360901F ? -75 : -72
        : feature10 <= 0.51745546F ? feature30 <= 0.9999711F ? -79 : -77 : -74
        : feature31 <= 0.000110661094F
        ? feature17 <= 1.9988935F
        ? feature27 <= 0.007812804F ? feature5 <= 0.24289468F ? feature6 <= 0.2044025F ? -79 : -80 : -77
        : feature28 <= 0.018933356F
        ? feature17 <= 1.4817418F
        ? feature26 <= 0.024353363F ? -78
        : feature8 <= 0.21451318F ? -79 : feature3 <= 11.83397F ? -79 : feature0 <= 1.7836378F ? -80 : -80 : -78
        : feature30 <= 0.9993657F ? -79 : -80
        : feature17 <= 3.1485386F ? feature19 <= 2.2163272F ? -73 : -78
        : feature18 <= 4.459532F ? -80 : feature17 <= 6.2284317F ? -79 : -78 : feature29 <= 0.076447144F ? -74 : -78
        : feature27 <= -0.0025865955F
        ? feature1 <= -0.5865774F
        ? feature8 <= 0.2555131F ? -79
        : feature12 <= 0.6920705F
        ? feature27 <= -0.0029427498F
        ? feature33 <= 0.95203924F ? feature3 <= 14.629472F ? feature12 <= 0.60953F ? -80 : feature29 <= 0.006159259F ? -80 : -79 : -80
        : feature18 <= 0.87796706F ? -80 : feature21 <= 0.066574104F ? -80 : -80 : -80 : -79
        : feature20 <= 0.070041016F
        ? feature28 <= 0.0066441195F
        ? feature2 <= -9.634684F ? -76
        : feature6 <= 0.43260613F
        ? feature29 <= 0.0019263104F ? feature32 <= 0.7957119F ? feature32 <= 0.7239896F ? -80 : -78 : feature4 <= 9.769884F ? -80 : -79
        : feature26 <= 0.0030261576F ? -79
        : feature33 <= 1.2899456F ? feature15 <= 0.12887405F ? -80 : -80
        : feature2 <= -5.2415667F ? feature18 <= 0.68626F ? feature12 <= 0.6158792F ? -80 : -80 : -80 : -79
        : feature27 <= -0.0053605894F
        ? feature0 <= 7.2818804F
        ? feature16 <= 0.3905056F ? feature32 <= 1.1895057F ? -80 : -80
        : feature15 <= 0.35686517F ? -78 : feature8 <= 0.4542632F ? -80 : -80 : feature11 <= 0.62857777F ? -79 : -77 : -76
        : feature21 <= 0.07447442F
        ? feature3 <= 10.728395F ? -70
        : feature1 <= 4.950093F
        ? feature25 <= 0.00674053F
        ? feature13 <= 0.58729744F ? feature4 <= 9.693989F ? -75 : feature3 <= 12.564077F ? -79 : -80
        : feature3 <= 13.697943F
        ? feature22 <= 0.049574904F ? -78
        : feature4 <= 9.568622F ? -78 : feature22 <= 0.06251539F ? feature15 <= 0.34780025F ? -80 : -80 : -80
        : feature5 <= 0.4596211F
        ? feature26 <= 0.023671256F ? feature24 <= 0.058671765F ? -80 : -80 : feature26 <= 0.040693335F ? -77 : -80
        : feature25 <= -0.007651651F ? -78 : -76
        : feature4 <= 9.943187F
        ? feature3 <= 14.952868F
        ? feature25 <= 0.00984886F
        ? feature5 <= 0.47319084F ? feature3 <= 14.486256F ? feature12 <= 0.63809156F ? feature4 <= 9.613392F ? -80 : -79 : -78 : -77
        : -76 : -75 : -72 : -80 : -80 : feature23 <= 0.12347366F ? feature24 <= 0.06554243F ? -80 : -80 : -79
        : feature30 <= 0.9999546F
        ? feature24 <= 0.08741428F ? feature29 <= 0.007823534F ? -80 : -80 : feature19 <= 1.0420041F ? -79 : -80
        : feature11 <= 0.5809482F ? -78
        : feature24 <= 0.06838741F ? feature21 <= 0.06422044F ? -80 : -80 : feature32 <= 1.0244503F ? -78 : -80
        : feature6 <= 0.33229166F
        ? feature0 <= 1.1498694F
        ? feature14 <= 0.5523865F
        ? feature16 <= 1.7499282F
        ? feature2 <= 9.675789F
        ? feature9 <= 0.3911711F
        ? feature26 <= 0.0041619083F ? feature5 <= 0.26813152F ? -80 : feature2 <= 8.758814F ? -80 : -79
        : feature25 <= -0.010099722F ? feature7 <= 0.3880065F ? -78 : -80 : -77
        : feature1 <= -0.5534956F ? feature1 <= -1.1871935F ? -79 : -80
        : feature20 <= 0.035043776F ? feature34 <= 1.0180786F ? -70 : -78
        : feature19 <= 0.649462F ? feature0 <= -0.14709307F ? feature11 <= 0.47301057F ? -80 : -79 : -77 : -76 : -71 : -73
        : feature26 <= 0.051592465F
        ? feature26 <= -0.09625303F
        ? feature4 <= 9.551222F
        ? feature8 <= 0.31546056F ? feature22 <= 0.028980566F ? feature11 <= 0.39171976F ? -80 : -79 : -74
        : feature0 <= -0.21881104F ? -75 : -68
        : feature0 <= -0.22125815F ? feature10 <= 0.49840766F ? -77 : -74 : feature29 <= 0.0047356393F ? -66 : -70
        : feature26 <= 0.008923441F
        ? feature27 <= 0.005432104F
        ? feature17 <= 0.25972474F
        ? feature23 <= 0.031996693F ? -77
        : feature2 <= 9.43383F ? feature3 <= 15.137997F ? feature7 <= 0.3974803F ? -78 : feature33 <= 1.0135309F ? -80 : -79 : -80 : -77
        : -75 : feature17 <= 0.54030275F ? feature25 <= -0.0039968626F ? -80 : -80 : -79
        : feature16 <= 0.5366895F ? feature12 <= 0.5936467F ? feature25 <= -0.009081891F ? -76 : -78 : -73 : -72
        : feature2 <= 9.319664F ? -78
        : feature27 <= 0.0053183204F ? feature3 <= 10.283469F ? -65 : -70 : feature3 <= 10.774948F ? -69 : -74
        : feature0 <= 1.9369776F ? feature1 <= 1.0412946F ? feature30 <= 0.99999166F ? feature30 <= 0.99992585F ? -79 : -80 : -78 : -76
        : feature5 <= 0.30284214F ? feature16 <= 0.19337425F ? -80 : feature33 <= 1.2399142F ? -79 : -80
        : feature12 <= 0.5523865F ? -78
        : feature3 <= 14.644794F ? feature17 <= 0.28001124F ? feature7 <= 0.41640794F ? -79 : -78 : -80 : -80
        : feature2 <= 9.364412F
        ? feature33 <= 0.6233952F
        ? feature3 <= 11.3521F ? feature12 <= 0.6031807F ? feature32 <= 0.6671238F ? -65 : -68 : -69
        : feature4 <= 9.635883F
        ? feature11 <= 0.6412763F
        ? feature3 <= 14.928322F
        ? feature1 <= -1.7126305F ? feature5 <= 0.29969746F ? -80 : -77
        : feature22 <= 0.020745441F ? -67
        : feature13 <= 0.5714343F ? feature30 <= 0.9999952F ? -74 : -70
        : feature26 <= 0.0027294273F ? -77 : feature4 <= 9.55031F ? -74 : -70 : feature24 <= 0.019063177F ? -80 : -79 : -70
        : feature3 <= 14.019849F ? feature3 <= 13.424835F ? feature23 <= 0.035525404F ? -77 : -80 : -75
        : feature22 <= 0.021399256F ? -78
        : feature10 <= 0.62857777F
        ? feature18 <= 0.2235558F ? feature2 <= 6.892268F ? -78 : -80
        : feature11 <= 0.5460372F ? -79 : feature9 <= 0.43533558F ? -80 : -80 : -78
        : feature22 <= 0.01968487F ? feature3 <= 12.494865F ? -67 : feature34 <= 1.3015479F ? -71 : -79
        : feature33 <= 2.8298588F
        ? feature16 <= 1.236192F
        ? feature27 <= 0.003544163F
        ? feature2 <= 8.939781F ? feature14 <= 0.62857777F ? feature0 <= 1.053142F ? feature19 <= 0.14278956F ? -79 : -76 : -79 : -73
        : feature5 <= 0.33753285F ? -75 : feature34 <= 1.0746384F ? -70 : -68
        : feature2 <= 8.681522F
        ? feature2 <= 3.975319F
        ? feature25 <= -0.0043000197F
        ? feature17 <= 0.57957375F
        ? feature0 <= -0.16849941F
        ? feature1 <= 9.12609F
        ? feature6 <= 0.49211848F
        ? feature22 <= 0.07127768F ? feature32 <= 1.7401649F ? feature0 <= -9.219505F ? feature30 <= 0.99995965F ? -80 : -80 : -80 : -80
        : -80 : -80 : -80 : -78 : -79
        : feature24 <= 0.013315939F ? -78
        : feature7 <= 0.45740783F
        ? feature33 <= 0.763077F ? feature10 <= 0.5714343F ? -80 : -77
        : feature10 <= 0.62857777F
        ? feature1 <= -0.004268237F ? feature24 <= 0.069942266F ? -80 : -80
        : feature4 <= 9.796663F ? feature12 <= 0.5619004F ? -79 : -80 : -79
        : feature13 <= 0.64762557F ? feature12 <= 0.5936467F ? -79 : feature15 <= 0.44378328F ? -80 : -79 : -78
        : feature1 <= -3.2593904F ? -80 : feature34 <= 1.039113F ? -76 : feature2 <= 2.381334F ? -79 : -80
        : feature1 <= -0.32667404F
        ? feature16 <= 0.2484368F ? feature25 <= -0.0036505975F ? -80 : -78
        : feature25 <= 0.08376853F
        ? feature4 <= 9.870169F
        ? feature0 <= 6.8262033F
        ? feature10 <= 0.5523865F ? -79
        : feature10 <= 0.6666734F ? feature2 <= 8.617294F ? feature8 <= 0.47319084F ? -80 : feature21 <= 0.060493544F ? -80 : -80 : -80
        : feature2 <= 6.510831F ? -79 : -80 : -77 : -80 : -78
        : feature21 <= 0.057204682F
        ? feature16 <= 0.25907058F
        ? feature25 <= 0.0031491546F ? feature9 <= 0.4416448F ? feature19 <= 0.12607992F ? -80 : -77 : -75
        : feature1 <= 7.9253F ? -79 : -80
        : feature10 <= 0.63492703F
        ? feature1 <= 0.016810935F ? -79 : feature7 <= 0.46688163F ? feature9 <= 0.46057242F ? -80 : -80 : -80
        : feature4 <= 9.812519F ? feature34 <= 0.9762792F ? -80 : -80 : -78
        : feature0 <= 5.015898F
        ? feature21 <= 0.05814571F ? -78
        : feature22 <= 0.05837911F
        ? feature26 <= 0.011753941F ? feature26 <= 0.008157685F ? -79 : -76
        : feature24 <= 0.05898157F ? feature4 <= 9.62849F ? -80 : -79 : feature7 <= 0.42586178F ? -80 : -78
        : feature5 <= 0.47319084F ? feature20 <= 0.07178904F ? feature15 <= 0.37110415F ? -80 : -80 : -80 : -79
        : feature26 <= 0.023304187F ? feature5 <= 0.41955256F ? -79 : -75
        : feature2 <= 7.0118737F ? feature0 <= 7.7407713F ? feature3 <= 15.029535F ? -79 : -70 : -69 : -66
        : feature1 <= 0.05162414F
        ? feature1 <= -0.7020171F
        ? feature30 <= 0.99995875F ? feature4 <= 9.808853F ? -80 : -80
        : feature28 <= 0.008364359F
        ? feature2 <= 9.260675F ? feature1 <= -1.4562025F ? -80 : feature7 <= 0.42586178F ? -78 : feature1 <= -0.98412544F ? -78 : -80
        : -75 : feature3 <= 12.966671F ? -76 : -79
        : feature26 <= -0.11723157F
        ? feature32 <= 0.96520746F ? feature33 <= 1.108581F ? -72 : -75
        : feature25 <= 0.020394316F ? feature33 <= 1.4664431F ? -76 : -74 : feature34 <= 0.9991926F ? -79 : -80
        : feature0 <= -0.2646896F ? -78
        : feature4 <= 9.288786F ? feature26 <= -0.08462607F ? -76 : -70 : feature0 <= 0.106257334F ? -66 : -73
        : feature2 <= 9.162376F
        ? feature29 <= 0.004862166F ? -74
        : feature25 <= 0.014582237F
        ? feature1 <= 1.9801188F ? feature25 <= -0.040531702F ? -78 : feature26 <= 0.0644731F ? -69 : -75
        : feature3 <= 12.8703575F ? -80 : -77
        : feature11 <= 0.5777836F ? -77
        : feature0 <= 0.49398148F ? -75
        : feature29 <= 0.0057427324F ? feature23 <= 0.09735815F ? -80 : -80 : feature0 <= 2.7636871F ? -80 : -77
        : feature0 <= -0.120366916F ? feature16 <= 0.38265622F ? -72 : -77
        : feature23 <= 0.1010959F
        ? feature25 <= 0.033701748F ? feature26 <= 0.2768519F ? -74 : feature25 <= -3.5185065F ? feature2 <= 9.271917F ? -80 : -80 : -79
        : feature32 <= 0.9157344F
        ? feature7 <= 0.41009873F ? -78
        : feature25 <= 0.11899165F ? -79 : feature15 <= 0.3401469F ? feature25 <= 0.25703084F ? -80 : -80 : -79
        : feature1 <= 0.73677564F
        ? feature27 <= 0.0055046873F
        ? feature32 <= 1.4563421F ? feature23 <= 0.08554372F ? -80 : feature2 <= 9.251949F ? -79 : -80 : -80
        : feature23 <= 0.09158089F ? -80 : -79 : -79 : -77 : -75 : -74
        : feature4 <= 9.676779F
        ? feature20 <= 0.047729444F
        ? feature3 <= 9.991193F
        ? feature0 <= -0.24740438F ? feature17 <= 0.16428101F ? -73 : -67
        : feature14 <= 0.64241076F
        ? feature8 <= 0.35331583F ? -68
        : feature3 <= 9.640694F ? -69
        : feature20 <= 0.020178312F ? feature5 <= 0.39431572F ? -66 : feature2 <= 9.530825F ? -65 : -65
        : feature21 <= 0.019243602F ? -67 : feature7 <= 0.41640794F ? -66 : -65 : feature4 <= 9.532215F ? -72 : -65
        : feature25 <= -0.0464616F
        ? feature23 <= 0.07162279F
        ? feature1 <= -0.12468794F ? feature20 <= 0.0236254F ? -78 : -74
        : feature28 <= 0.0033223908F ? -65 : feature4 <= 9.530075F ? -77 : -66 : -77
        : feature33 <= 0.46620452F ? feature0 <= -0.451041F ? -69 : feature18 <= 0.2532989F ? -73 : -76
        : feature4 <= 9.655777F
        ? feature6 <= 0.3619084F ? -70
        : feature1 <= -0.2528757F ? -70
        : feature24 <= 0.046783715F ? feature11 <= 0.5777836F ? -66 : feature32 <= 0.6606294F ? -65 : -65 : -67 : -71
        : feature21 <= 0.045931976F ? feature30 <= 0.9999771F ? -73 : -68
        : feature3 <= 11.338827F
        ? feature4 <= 9.527741F ? -71
        : feature4 <= 9.670931F
        ? feature8 <= 0.37224346F ? -74
        : feature0 <= -0.22975877F ? feature3 <= 10.560709F ? -80 : -80
        : feature2 <= 9.571338F ? feature0 <= -0.09369595F ? feature20 <= 0.055527806F ? -80 : -80 : -79
        : feature20 <= 0.055926207F ? feature2 <= 9.627673F ? -69 : -76 : feature28 <= 0.009513551F ? -79 : -77 : -72
        : feature22 <= 0.05550924F ? -72 : -69
        : feature0 <= -1.4709888F
        ? feature21 <= 0.057610214F ? feature20 <= 0.04733956F ? -77 : feature23 <= 0.092809714F ? -71 : -74
        : feature26 <= 0.024588864F ? feature17 <= 0.42759442F ? feature16 <= 0.42906123F ? -77 : -79 : -80
        : feature30 <= 0.99995995F ? feature24 <= 0.064292304F ? -79 : -77
        : feature3 <= 13.526981F ? feature33 <= 1.3053814F ? -76 : -72 : -78
        : feature26 <= 0.11380345F
        ? feature23 <= 0.12541261F
        ? feature34 <= 1.0197399F
        ? feature2 <= 9.954802F
        ? feature25 <= 0.0002574504F
        ? feature25 <= -0.62519276F ? feature26 <= -0.113004655F ? -70 : -77
        : feature20 <= 0.058501802F
        ? feature2 <= 9.80134F
        ? feature25 <= -0.109371126F
        ? feature28 <= 0.0073465463F ? -67 : feature6 <= 0.4542632F ? feature27 <= 0.00552033F ? -65 : -65 : -66
        : feature20 <= 0.052787848F
        ? feature12 <= 0.63492703F ? feature34 <= 0.99777496F ? feature15 <= 0.29841873F ? -65 : -67 : -68 : -65 : -70
        : feature1 <= -0.7173966F ? -80
        : feature8 <= 0.43533558F ? feature10 <= 0.60953F ? feature3 <= 10.891754F ? -66 : -65 : -67 : -72
        : feature4 <= 9.9354925F ? feature17 <= 0.37286696F ? -69 : -67 : feature18 <= 0.74835044F ? -75 : -77
        : feature29 <= 0.0056462856F
        ? feature0 <= 0.7112705F
        ? feature23 <= 0.033999786F ? -66
        : feature25 <= 0.5601686F
        ? feature3 <= 11.245571F ? feature26 <= 0.08989817F ? feature29 <= 0.0047715567F ? -69 : -72 : -65 : -75 : -77
        : feature1 <= 0.6796111F
        ? feature29 <= 0.004768028F ? -76 : feature18 <= 0.66031873F ? feature25 <= 0.06514834F ? -78 : -79 : -76 : -66
        : feature1 <= -0.39823598F ? -75 : feature26 <= -0.14141294F ? -65 : feature32 <= 0.9366878F ? -72 : -69
        : feature28 <= 0.005589467F ? -77
        : feature0 <= -0.9047079F ? -73
        : feature5 <= 0.46371704F
        ? feature25 <= 0.3666241F
        ? feature21 <= 0.057036046F
        ? feature23 <= 0.10056545F
        ? feature0 <= -0.25428808F ? feature21 <= 0.05291514F ? -65 : -67 : feature32 <= 0.8813642F ? -66 : -65 : -67
        : feature19 <= 0.43103224F ? feature4 <= 10.198716F ? feature20 <= 0.050524168F ? -65 : -65 : -65 : -66
        : feature27 <= 0.0054266998F ? -69 : -65
        : feature9 <= 0.40693417F ? -67 : feature26 <= -0.12079494F ? feature18 <= 0.59039044F ? -65 : -65 : -68
        : feature17 <= 0.2764789F ? feature10 <= 0.5555712F ? -74 : -77
        : feature16 <= 0.3650216F ? feature1 <= -0.42905354F ? -73 : feature33 <= 1.0465426F ? -70 : -67
        : feature26 <= -0.13816974F ? -68 : feature1 <= -0.5141524F ? -76 : feature28 <= 0.007516848F ? -68 : -73
        : feature26 <= -0.076514706F ? -68 : -78
        : feature0 <= -0.5005028F ? feature10 <= 0.5841329F ? -66 : feature2 <= 9.97135F ? feature0 <= -0.6533655F ? -67 : -75 : -67
        : feature1 <= 0.48893458F
        ? feature22 <= 0.07378663F
        ? feature0 <= 1.1211135F
        ? feature1 <= 0.18872455F
        ? feature26 <= 1.5694861F
        ? feature25 <= 0.07870822F
        ? feature12 <= 0.5904821F ? -66 : feature5 <= 0.41640794F ? feature28 <= 0.008921491F ? -66 : -65 : -65 : -65 : -67
        : feature3 <= 10.178363F ? feature24 <= 0.05549532F ? feature18 <= 0.6206846F ? -68 : -66 : -71
        : feature3 <= 10.780072F ? feature4 <= 9.683166F ? -66 : feature25 <= -0.4978547F ? -65 : feature21 <= 0.072836295F ? -65 : -65
        : feature25 <= 0.09006181F ? feature8 <= 0.45597485F ? -65 : -65 : -68 : -69 : -68 : -72;
  }
}
