package unnamed;

import h.c.a.b.f.b.q3;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A fixed table of district names mapped to their block names. It is built once, when the class is
 * first initialized. If building it throws, the first access fails with
 * ExceptionInInitializerError and later accesses fail with NoClassDefFoundError.
 */
public final class BiharBlocks {

    public static LinkedHashMap<String, ArrayList<String>> blocksByDistrict;

    static {
        // There are 42 entries. They are listed alphabetically from Araria to West Champaran,
        // followed by Godda, Dumka, Pakur and Sahibganj, which are not in that order. Anything
        // that presents districts sorted has to sort them itself rather than rely on the listing.
        // When adding a district, use a name not already present, and keep each block list in the
        // same string-array form as its neighbours.
        blocksByDistrict = q3.a0(
                q3.z0("Araria", q3.g(new String[]{"Araria", "Bhargama",
                        "Forbesganj", "Jokihat", "Kursakanta", "Narpatganj", "Palasi", "Raniganj", "Sikti"})),
                q3.z0("Arwal", q3.g(new String[]{"Arwal",
                        "Sonbhadra Banshi Surypur", "Kaler", "Karpi", "Kurtha"})),
                q3.z0("Aurangabad", q3.g(new String[]{"Aurangabad",
                        "Barun", "Daudnagar", "Deo", "Goh", "Haspura", "Kutumba", "Madanpur", "Nabinagar", "Obra", "Rafiganj"})),
                q3.z0("Banka", q3.g(new String[]{"Amarpur", "Banka", "Barahat", "Belhar",
                        "Bounsi", "Chandan", "Dhoraiya", "Fullidumar", "Katoriya", "Rajoun", "Shambhuganj"})),
                q3.z0("Begusarai", q3.g(new String[]{"Bachwara", "Bakhri", "Balia", "Barauni", "Begusarai",
                        "Bhagawanpur", "Birpur", "Cheria Bariyarpur", "Chhourahi", "Dandari", "Garhpura", "Khodabandpur", "Mansurchak", "Matihani", "Navkothi", "Sahebpur Kamal", "Samho-Akaha-Kurha", "Teghra"})),
                q3.z0("Bhagalpur", q3.g(new String[]{"Bihpur", "Gauradih",
                        "Gopalpur", "Ishmailpur", "Jagdishpur", "Kahalgaon", "Kharik", "Narayanpur", "Nathnagar", "Navgachhia", "Pirpainty", "Rangra Chowk", "Sabour", "Shahkund", "Sanhoula", "Sultanganj purushottam (thana road)"})),
                q3.z0("Bhojpur", q3.g(new String[]{"Agioan", "Ara Sadar", "Barhara",
                        "Bihiya", "Charpokhri", "Garhani", "Jagdishpur", "Koilwar", "Piro", "Sahar", "Sandesh", "Shahpur", "Tarari", "Udwantnagar"})),
                q3.z0("Buxar", q3.g(
                        new String[]{"Brahmpur", "Buxar", "Chakki", "Chausha", "Chaugain", "Dumraon", "Itarhi", "Kesath", "Nawanagar", "Rajpur", "Simari"})),
                q3.z0("Darbhanga", q3.g(new String[]{"Alinagar",
                        "Bahadurpur", "Baheri", "Benipur", "Biraul", "Darbhanga", "Gaura Bauram", "Ghanshyampur",
                        "Hanuman Nagar", "Hayaghat", "Jale", "Keoti", "Kiratpur", "Kusheswar Asthan", "Kusheswar Asthan East",
                        "Manigachhi", "Singhwara", "Tardih"})),
                q3.z0("East Champaran", q3.g(new String[]{"Adapur", "Areraj",
                        "Banjariya", "Chakia", "Chhauradano", "Chiraiya", "Dhaka", "Ghorasahan", "Harsiddhi",
                        "Kalyanpur", "Kesaria", "Kotwa", "Madhuban", "Mehsi", "Motihari", "Paharpur", "Pakaridayal",
                        "Patahi", "Phenhara", "Piprakothi", "Ramgarhwa", "Raxaul", "Sangrampur", "Sugauli",
                         "Tetaria", "Turkauliya", "Bankatwa"})),
                q3.z0("Gaya", q3.g(new String[]{"Amas", "Atri", "Banke Bazar", "Barachatty",
                        "Belaganj", "Bodh Gaya", "Dobhi", "Dumariya", "Fatehpur", "Gaya Sadar", "Guraru", "Gurua", "Imamganj", "Khizar Sarai", "Konch", "Manpur", "Mohanpur", "Mohra", "Bathani",
                        "Paraiya", "Sherghatty", "Tankuppa", "Tekari", "Wazirganj"})),
                q3.z0("Gopalganj", q3.g(new String[]{"Bhore", 
                        "Gopalganj", "Manjha", "Uchkagaon", "Kuchaikot", "Kateya", "Vijaipur", "Barauli", "Hathua",
                        "Baikunthpur", "Phulwaria", "Thawe", "Panchdevari", "Sidhwalia"})),
                q3.z0("Jamui", q3.g(new String[]{"Barhat", "Chakai",
                        "Gidhaur", "Isalmanagar Aliganj", "Jamui", "Jhajha", "Khaira", "Laxmipur", "Sikandra", "Sono"})),
                q3.z0("Jehanabad", q3.g(new String[]{"Jehanabad", "Ghoshi",
                        "Hulasgunj", "Kako", "Makhdumpur", "Modanganj", "Ratni Faridpur"})),
                q3.z0("Kaimur", q3.g(new String[]{"Adhaura", "Bhabhua",
                        "Bhagwanpur", "Chainpur", "Chand", "Durgawati", "Kudra", "Mohania", "Nuawon", "Ramgarh", "Rampur"})),
                q3.z0("Katihar", q3.g(new String[]{"Amdabad", "Azamnagar", "Balrampur", "Barari",
                        "Barsoi", "Dandkhora", "Falka", "Hasanganj", "Kadwa", "Katihar", "Korha", "Kursela",
                        "Manihari", "Mansahi", "Pranpur", "Sameli"})),
                q3.z0("Khagaria", q3.g(new String[]{"Allouli Beldaur", "Beldaur",
                        "Chautham", "Gogari", "Khagaria", "Mansi", "Parbatta"})),
                q3.z0("Kishanganj", q3.g(new String[]{"Bahadurganj", "Dighalbank", "Kishanganj",
                        "Kochadhaman", "Pothia", "Terhagachh", "Thakurganj"})),
                q3.z0("Lakhisarai", q3.g(new String[]{"Barahia", "Channan", "Halsi",
                        "Lakhisarai", "Piparia", "Ramgarh Chowk", "Suryagarha"})),
                q3.z0("Madhepura", q3.g(new String[]{"ALAMNAGAR", "BIHARIGANJ", "CHAUSA",
                        "GHAILADH", "GAMHARIA", "GUALPARA", "KUMARKHAND", "MADHEPURA", "MURLIGANJ", "PURAINI",
                        "SHANKARPUR", "SIGHESHWARSTHAN", "UDA KISHANGANJ"})),
                q3.z0("Madhubani", q3.g(new String[]{"KHUTAUNA", "PHULPARAS",
                        "LAUKAHI", "GHOGHARDIHA", "RAHIKA", "PANDAUL", "RAJNAGAR", "KHAJAULI", "KALUAHI", "BABUBARHI",
                        "MADHWAPUR", "HARLAKHI", "BISFI", "BENIPATTI", "LAKHANAUR", "MADHEPUR", "JHANJHARPUR", "ANDHARATHARI",
                        "BASOPATTI", "LADANIA", "JAINAGAR"})),
                q3.z0("Munger", q3.g(new String[]{"MUNGER SADAR", "DHARAHARA",
                        "BARIYARPUR", "JAMALPUR", "TETIYA BAMBER", "HAVELI KHARAGPUR", "TARAPURA", "ASARGANJ", "SANGARAMPUR"})),
                q3.z0("Muzaffarpur", q3.g(new String[]{"SAHEBGANJ", "MOTIPUR",
                        "PAROO", "SARAIYA", "KURHANI", "KANTI", "MARWAN", "MINAPUR", "MUSHAHARI",
                        "BOCHAHAN", "AURAI", "KATARA", "GAIGHAT", "MURAUL", "SAKRA", "BANDRA"})),
                q3.z0("Nalanda", q3.g(new String[]{"EKANGARSARAI", "BIHARSARIF",
                        "ASTHAWAN", "NOORSARAI", "SARMERA", "RAHUI", "HARNAUT", "HILSA", "ISLAMPUR",
                        "BEN", "BIND", "PARWALPUR", "KATRISARAI", "KARAI PARSURAI", "NAGARNAUSA", "CHANDI",
                        "THARTHARI", "GIRIYAK", "RAJGIR", "SILAO"})),
                q3.z0("Nawada", q3.g(new String[]{"RAJAULI", "AKBARPUR", "SIRDALA",
                        "KOWAKOLE", "PAKARIBARAWAN", "WARSALIGANJ", "KASHICHAK", "NAWADA", "NARDIGANJ",
                        "ROH", "MESKAUR", "GOVINDPUR", "NARHAT", "HISUA"})),
                q3.z0("Patna", q3.g(new String[]{"ATHMALGOLA", "BAKHTIARPUR",
                        "BARH", "BELCHHI", "BIHTA", "BIKRAM", "DANAPUR", "DANIYAWAAN", "DHANARUA", "DULHIN BAZAR",
                        "FATUHA", "GHOSWARI", "KHUSRUPUR", "MANER", "MASAURHI", "MOKAMA", "NAUBATPUR", "PALIGANJ",
                        "PANDARAK", "PATNA SADAR", "PHULWARI SHARIF", "PUNPUN", "SAMPATCHAK"})),
                q3.z0("Purnia", q3.g(new String[]{"AMOUR", "BAISA", "BAISI", "BANMANKHI", "BARHARA KOTHI",
                        "BHAWANIPUR", "DAGARUA", "DHAMDAHA", "JALALGARH", "KRITYANANDNAGAR", "KASBA", "PURNIA", "RUPOULI", "SRINAGAR"})),
                q3.z0("Rohtas", q3.g(new String[]{"AKORHIGOLA", "BIKRAMGANJ",
                        "CHENARI", "DAWATH", "DEHRI", "DINARA", "KARAKAT", "KARGAHAR", "KOCHAS", "NASRIGANJ",
                        "NAUHATTA", "NOKHA", "RAJPUR", "ROHTAS", "SANJHAULI", "SASARAM", "SHEOSAGAR", "SURAJPURA", "TILOUTHU"})),
                q3.z0("Saharsa", q3.g(new String[]{"KAHRA", "SATTAR KATIYA",
                        "SAUR BAZAR", "PATARGHAT", "MAHISHI", "SONBARSA", "NAUHATTA", "SALKHUA",
                        "BANMA ITAHRI", "SIMRI BAKHTIYARPUR"})),
                q3.z0("Samastipur", q3.g(new String[]{"KALYANPUR", "WARISNAGAR",
                        "KHANPUR", "SAMASTIPUR", "PUSA", "TAJPUR", "MORWA", "SARAIRANJAN", "PATORI",
                        "MOHANPUR", "MOHIUDDINNAGAR", "VIDYAPATINAGAR", "DALSINGSARAI", "UJIYARPUR",
                        "BIBHUTIPUR", "ROSERA", "SHIVAJEENAGAR", "SINGHIA", "HASANPUR", "BITHAN"})),
                q3.z0("Saran", q3.g(new String[]{"BANIYAPUR", "LAHLADPUR",
                        "JALALPUR", "NAGRA", "EKMA", "MANJHI", "RIVILGANJ", "CHAPRA",
                        "MAKER", "GARKHA", "MARHOURAH", "AMNOUR", "MASHRAKH", "PANAPUR",
                        "TARAIYAN", "ISHUAPUR", "PARSA", "DARIYAPUR", "DIGHWARA", "SONEPUR"})),
                q3.z0("Sheikhpura", q3.g(new String[]{"SHEIKHPURA", "BARBIGHA",
                        "SHEKHOPUR SARAI", "ARIARI", "CHEWARA", "GHAT KUSUMBA"})),
                q3.z0("Sheohar", q3.g(new String[]{"SHEOHAR", "DUMARI", "PIPRAHI",
                        "PURNAHIYA", "TARIYANI"
                })),
                q3.z0("Sitamarhi", q3.g(new String[]{"BELSAND", "PARSAUNI",
                        "RUNNISAIDPUR", "DUMRA", "RIGA", "BAIRGANIA", "MAJORGANJ", "SUPPI", "BATHNAHA",
                        "SONBARSA", "PARIHAR", "SURSAND", "BAJPATTI", "PUPRI", "CHORAUT",
                        "NANPUR", "BOKHRA"
                })),
                q3.z0("Siwan", q3.g(new String[]{"JEERADEI", "ANDAR", "SISWAN",
                        "GUTHANI", "PACHRUKHI", "DARAULI", "GOREAKOTHI", "BHAGWANPUR", "HUSSAINGANJ",
                        "MAIRWA", "DURAUNDHA", "SIWAN", "BARHARIA", "RAGHUNATHPUR", "BASANTPUR",
                        "MAHARAJGANJ", "LAKRI NABIGANJ", "HASANPURA", "NAUTAN"
                })),
                q3.z0("Supaul", q3.g(new String[]{"NIRMALI", "MARAUNA",
                        "SUPAUL", "KISHANPUR", "SARAIGARH", "PIPRA", "BASANTPUR", "RAGHOPUR",
                        "PRATAPGANJ", "TRIVENGANJ", "CHHATAPUR"
                })),
                q3.z0("Vaishali", q3.g(new String[]{"HAJIPUR", "RAGHOPUR",
                        "BIDUPUR", "LALGANJ", "VAISHALI", "BHAGWANPUR", "PATEDHI BELSAR",
                        "MAHNAR", "SAHDEI", "MAHUA", "CHEHRAKALA", "JANDAHA", "GARAUL",
                        "PATEPUR", "RAJAPAKAR", "DESRI"
                })),
                q3.z0("West Champaran", q3.g(new String[]{"MADHUBAN", "THAKARAHA",
                        "BAGAHA 1", "BAGAHA 2", "RAMNAGAR", "GAUNAHA", "NARKATIAGANJ",
                        "JOGAPATTI", "SIKTA", "LAURIYA", "MAINATAND", "CHANPATIA",
                        "BETTIAH", "MAJHAULIA", "BAIRIYA", "NAUTAN", "PIPRASI",
                        "BHITHA"
                })),
                q3.z0("Godda", q3.g(new String[]{"Godda Sadar","Poriahat","Pathargama" ,"Meharma","Mahagama","Boarijore",
                        "Sunderpahari","Thakurgangti"})),
                q3.z0("Dumka", q3.g(new String[]{"Dumka Sadar", "Gopikandar","Jama","Jarmundi","Kathikund","Masaliya",
                        "Ramgarh","Raneshwar","Sariahat","Shikaripara"})),
                q3.z0("Pakur", q3.g(new String[]{"Littipara","Hiranpur" ,"Amrapara","Maheshpur","Pakur",
                        "Pakuria"})),
                q3.z0("Sahibganj", q3.g(new String[]{"Barhait","Barharwa","Borio" ,"Pathana","Rajmahal",
                        "Sahibganj Sadar","Taljhari","Mandro","Udhwa"}))
        );
    }
}
