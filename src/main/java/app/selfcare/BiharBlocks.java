/*
 * Builds one shared lookup from district name to that district's block names and exposes it
 * through a single public static field, with no methods. Kotlin standard-library helpers build it:
 * each `to` call pairs a name with an `arrayListOf` list, and `linkedMapOf` inserts the pairs in
 * argument order. The map therefore iterates in the order written, and each list keeps its names
 * in the order given. Readers go straight to the field. A reassignment of the field, or a change
 * to the map or one of its lists, is seen by every other reader, because all of them share this
 * one instance.
 */
package app.selfcare;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A fixed table of district names mapped to their block names. It is built once, when the class is
 * first initialized. If building it throws, the first access fails with
 * ExceptionInInitializerError and later accesses fail with NoClassDefFoundError.
 */
public final class BiharBlocks {

    /**
     * Lookups use `get` with an exact, case-sensitive key. For example, `get("Sheohar")` returns
     * five names starting with "SHEOHAR", while `get("sheohar")` or an unlisted district returns
     * null, so callers must handle null. Block spelling and case vary: Madhepura through West
     * Champaran are all upper case, and the other districts use mixed case, so matching against
     * user input needs its own case handling. Block lists are not sorted (Madhubani starts
     * "KHUTAUNA", "PHULPARAS"). Some block names appear under more than one district, such as
     * "Jagdishpur" under both Bhagalpur and Bhojpur, so a block name alone does not identify its
     * district. A repeated district key would replace the earlier list but keep the first key's
     * position.
     */
    public static LinkedHashMap<String, ArrayList<String>> blocksByDistrict;

    static {
        // There are 42 entries. They are listed alphabetically from Araria to West Champaran,
        // followed by Godda, Dumka, Pakur and Sahibganj, which are not in that order. Anything
        // that presents districts sorted has to sort them itself rather than rely on the listing.
        // When adding a district, use a name not already present, and keep each block list in the
        // same string-array form as its neighbours.
        blocksByDistrict = MapsKt.linkedMapOf(
                TuplesKt.to("Araria", CollectionsKt.arrayListOf(new String[]{"Araria", "Bhargama",
                        "Forbesganj", "Jokihat", "Kursakanta", "Narpatganj", "Palasi", "Raniganj", "Sikti"})),
                TuplesKt.to("Arwal", CollectionsKt.arrayListOf(new String[]{"Arwal",
                        "Sonbhadra Banshi Surypur", "Kaler", "Karpi", "Kurtha"})),
                TuplesKt.to("Aurangabad", CollectionsKt.arrayListOf(new String[]{"Aurangabad",
                        "Barun", "Daudnagar", "Deo", "Goh", "Haspura", "Kutumba", "Madanpur", "Nabinagar", "Obra", "Rafiganj"})),
                TuplesKt.to("Banka", CollectionsKt.arrayListOf(new String[]{"Amarpur", "Banka", "Barahat", "Belhar",
                        "Bounsi", "Chandan", "Dhoraiya", "Fullidumar", "Katoriya", "Rajoun", "Shambhuganj"})),
                TuplesKt.to("Begusarai", CollectionsKt.arrayListOf(new String[]{"Bachwara", "Bakhri", "Balia", "Barauni", "Begusarai",
                        "Bhagawanpur", "Birpur", "Cheria Bariyarpur", "Chhourahi", "Dandari", "Garhpura", "Khodabandpur", "Mansurchak", "Matihani", "Navkothi", "Sahebpur Kamal", "Samho-Akaha-Kurha", "Teghra"})),
                TuplesKt.to("Bhagalpur", CollectionsKt.arrayListOf(new String[]{"Bihpur", "Gauradih",
                        "Gopalpur", "Ishmailpur", "Jagdishpur", "Kahalgaon", "Kharik", "Narayanpur", "Nathnagar", "Navgachhia", "Pirpainty", "Rangra Chowk", "Sabour", "Shahkund", "Sanhoula", "Sultanganj purushottam (thana road)"})),
                TuplesKt.to("Bhojpur", CollectionsKt.arrayListOf(new String[]{"Agioan", "Ara Sadar", "Barhara",
                        "Bihiya", "Charpokhri", "Garhani", "Jagdishpur", "Koilwar", "Piro", "Sahar", "Sandesh", "Shahpur", "Tarari", "Udwantnagar"})),
                TuplesKt.to("Buxar", CollectionsKt.arrayListOf(
                        new String[]{"Brahmpur", "Buxar", "Chakki", "Chausha", "Chaugain", "Dumraon", "Itarhi", "Kesath", "Nawanagar", "Rajpur", "Simari"})),
                TuplesKt.to("Darbhanga", CollectionsKt.arrayListOf(new String[]{"Alinagar",
                        "Bahadurpur", "Baheri", "Benipur", "Biraul", "Darbhanga", "Gaura Bauram", "Ghanshyampur",
                        "Hanuman Nagar", "Hayaghat", "Jale", "Keoti", "Kiratpur", "Kusheswar Asthan", "Kusheswar Asthan East",
                        "Manigachhi", "Singhwara", "Tardih"})),
                TuplesKt.to("East Champaran", CollectionsKt.arrayListOf(new String[]{"Adapur", "Areraj",
                        "Banjariya", "Chakia", "Chhauradano", "Chiraiya", "Dhaka", "Ghorasahan", "Harsiddhi",
                        "Kalyanpur", "Kesaria", "Kotwa", "Madhuban", "Mehsi", "Motihari", "Paharpur", "Pakaridayal",
                        "Patahi", "Phenhara", "Piprakothi", "Ramgarhwa", "Raxaul", "Sangrampur", "Sugauli",
                         "Tetaria", "Turkauliya", "Bankatwa"})),
                TuplesKt.to("Gaya", CollectionsKt.arrayListOf(new String[]{"Amas", "Atri", "Banke Bazar", "Barachatty",
                        "Belaganj", "Bodh Gaya", "Dobhi", "Dumariya", "Fatehpur", "Gaya Sadar", "Guraru", "Gurua", "Imamganj", "Khizar Sarai", "Konch", "Manpur", "Mohanpur", "Mohra", "Bathani",
                        "Paraiya", "Sherghatty", "Tankuppa", "Tekari", "Wazirganj"})),
                TuplesKt.to("Gopalganj", CollectionsKt.arrayListOf(new String[]{"Bhore", 
                        "Gopalganj", "Manjha", "Uchkagaon", "Kuchaikot", "Kateya", "Vijaipur", "Barauli", "Hathua",
                        "Baikunthpur", "Phulwaria", "Thawe", "Panchdevari", "Sidhwalia"})),
                TuplesKt.to("Jamui", CollectionsKt.arrayListOf(new String[]{"Barhat", "Chakai",
                        "Gidhaur", "Isalmanagar Aliganj", "Jamui", "Jhajha", "Khaira", "Laxmipur", "Sikandra", "Sono"})),
                TuplesKt.to("Jehanabad", CollectionsKt.arrayListOf(new String[]{"Jehanabad", "Ghoshi",
                        "Hulasgunj", "Kako", "Makhdumpur", "Modanganj", "Ratni Faridpur"})),
                TuplesKt.to("Kaimur", CollectionsKt.arrayListOf(new String[]{"Adhaura", "Bhabhua",
                        "Bhagwanpur", "Chainpur", "Chand", "Durgawati", "Kudra", "Mohania", "Nuawon", "Ramgarh", "Rampur"})),
                TuplesKt.to("Katihar", CollectionsKt.arrayListOf(new String[]{"Amdabad", "Azamnagar", "Balrampur", "Barari",
                        "Barsoi", "Dandkhora", "Falka", "Hasanganj", "Kadwa", "Katihar", "Korha", "Kursela",
                        "Manihari", "Mansahi", "Pranpur", "Sameli"})),
                TuplesKt.to("Khagaria", CollectionsKt.arrayListOf(new String[]{"Allouli Beldaur", "Beldaur",
                        "Chautham", "Gogari", "Khagaria", "Mansi", "Parbatta"})),
                TuplesKt.to("Kishanganj", CollectionsKt.arrayListOf(new String[]{"Bahadurganj", "Dighalbank", "Kishanganj",
                        "Kochadhaman", "Pothia", "Terhagachh", "Thakurganj"})),
                TuplesKt.to("Lakhisarai", CollectionsKt.arrayListOf(new String[]{"Barahia", "Channan", "Halsi",
                        "Lakhisarai", "Piparia", "Ramgarh Chowk", "Suryagarha"})),
                TuplesKt.to("Madhepura", CollectionsKt.arrayListOf(new String[]{"ALAMNAGAR", "BIHARIGANJ", "CHAUSA",
                        "GHAILADH", "GAMHARIA", "GUALPARA", "KUMARKHAND", "MADHEPURA", "MURLIGANJ", "PURAINI",
                        "SHANKARPUR", "SIGHESHWARSTHAN", "UDA KISHANGANJ"})),
                TuplesKt.to("Madhubani", CollectionsKt.arrayListOf(new String[]{"KHUTAUNA", "PHULPARAS",
                        "LAUKAHI", "GHOGHARDIHA", "RAHIKA", "PANDAUL", "RAJNAGAR", "KHAJAULI", "KALUAHI", "BABUBARHI",
                        "MADHWAPUR", "HARLAKHI", "BISFI", "BENIPATTI", "LAKHANAUR", "MADHEPUR", "JHANJHARPUR", "ANDHARATHARI",
                        "BASOPATTI", "LADANIA", "JAINAGAR"})),
                TuplesKt.to("Munger", CollectionsKt.arrayListOf(new String[]{"MUNGER SADAR", "DHARAHARA",
                        "BARIYARPUR", "JAMALPUR", "TETIYA BAMBER", "HAVELI KHARAGPUR", "TARAPURA", "ASARGANJ", "SANGARAMPUR"})),
                TuplesKt.to("Muzaffarpur", CollectionsKt.arrayListOf(new String[]{"SAHEBGANJ", "MOTIPUR",
                        "PAROO", "SARAIYA", "KURHANI", "KANTI", "MARWAN", "MINAPUR", "MUSHAHARI",
                        "BOCHAHAN", "AURAI", "KATARA", "GAIGHAT", "MURAUL", "SAKRA", "BANDRA"})),
                TuplesKt.to("Nalanda", CollectionsKt.arrayListOf(new String[]{"EKANGARSARAI", "BIHARSARIF",
                        "ASTHAWAN", "NOORSARAI", "SARMERA", "RAHUI", "HARNAUT", "HILSA", "ISLAMPUR",
                        "BEN", "BIND", "PARWALPUR", "KATRISARAI", "KARAI PARSURAI", "NAGARNAUSA", "CHANDI",
                        "THARTHARI", "GIRIYAK", "RAJGIR", "SILAO"})),
                TuplesKt.to("Nawada", CollectionsKt.arrayListOf(new String[]{"RAJAULI", "AKBARPUR", "SIRDALA",
                        "KOWAKOLE", "PAKARIBARAWAN", "WARSALIGANJ", "KASHICHAK", "NAWADA", "NARDIGANJ",
                        "ROH", "MESKAUR", "GOVINDPUR", "NARHAT", "HISUA"})),
                TuplesKt.to("Patna", CollectionsKt.arrayListOf(new String[]{"ATHMALGOLA", "BAKHTIARPUR",
                        "BARH", "BELCHHI", "BIHTA", "BIKRAM", "DANAPUR", "DANIYAWAAN", "DHANARUA", "DULHIN BAZAR",
                        "FATUHA", "GHOSWARI", "KHUSRUPUR", "MANER", "MASAURHI", "MOKAMA", "NAUBATPUR", "PALIGANJ",
                        "PANDARAK", "PATNA SADAR", "PHULWARI SHARIF", "PUNPUN", "SAMPATCHAK"})),
                TuplesKt.to("Purnia", CollectionsKt.arrayListOf(new String[]{"AMOUR", "BAISA", "BAISI", "BANMANKHI", "BARHARA KOTHI",
                        "BHAWANIPUR", "DAGARUA", "DHAMDAHA", "JALALGARH", "KRITYANANDNAGAR", "KASBA", "PURNIA", "RUPOULI", "SRINAGAR"})),
                TuplesKt.to("Rohtas", CollectionsKt.arrayListOf(new String[]{"AKORHIGOLA", "BIKRAMGANJ",
                        "CHENARI", "DAWATH", "DEHRI", "DINARA", "KARAKAT", "KARGAHAR", "KOCHAS", "NASRIGANJ",
                        "NAUHATTA", "NOKHA", "RAJPUR", "ROHTAS", "SANJHAULI", "SASARAM", "SHEOSAGAR", "SURAJPURA", "TILOUTHU"})),
                TuplesKt.to("Saharsa", CollectionsKt.arrayListOf(new String[]{"KAHRA", "SATTAR KATIYA",
                        "SAUR BAZAR", "PATARGHAT", "MAHISHI", "SONBARSA", "NAUHATTA", "SALKHUA",
                        "BANMA ITAHRI", "SIMRI BAKHTIYARPUR"})),
                TuplesKt.to("Samastipur", CollectionsKt.arrayListOf(new String[]{"KALYANPUR", "WARISNAGAR",
                        "KHANPUR", "SAMASTIPUR", "PUSA", "TAJPUR", "MORWA", "SARAIRANJAN", "PATORI",
                        "MOHANPUR", "MOHIUDDINNAGAR", "VIDYAPATINAGAR", "DALSINGSARAI", "UJIYARPUR",
                        "BIBHUTIPUR", "ROSERA", "SHIVAJEENAGAR", "SINGHIA", "HASANPUR", "BITHAN"})),
                TuplesKt.to("Saran", CollectionsKt.arrayListOf(new String[]{"BANIYAPUR", "LAHLADPUR",
                        "JALALPUR", "NAGRA", "EKMA", "MANJHI", "RIVILGANJ", "CHAPRA",
                        "MAKER", "GARKHA", "MARHOURAH", "AMNOUR", "MASHRAKH", "PANAPUR",
                        "TARAIYAN", "ISHUAPUR", "PARSA", "DARIYAPUR", "DIGHWARA", "SONEPUR"})),
                TuplesKt.to("Sheikhpura", CollectionsKt.arrayListOf(new String[]{"SHEIKHPURA", "BARBIGHA",
                        "SHEKHOPUR SARAI", "ARIARI", "CHEWARA", "GHAT KUSUMBA"})),
                TuplesKt.to("Sheohar", CollectionsKt.arrayListOf(new String[]{"SHEOHAR", "DUMARI", "PIPRAHI",
                        "PURNAHIYA", "TARIYANI"
                })),
                TuplesKt.to("Sitamarhi", CollectionsKt.arrayListOf(new String[]{"BELSAND", "PARSAUNI",
                        "RUNNISAIDPUR", "DUMRA", "RIGA", "BAIRGANIA", "MAJORGANJ", "SUPPI", "BATHNAHA",
                        "SONBARSA", "PARIHAR", "SURSAND", "BAJPATTI", "PUPRI", "CHORAUT",
                        "NANPUR", "BOKHRA"
                })),
                TuplesKt.to("Siwan", CollectionsKt.arrayListOf(new String[]{"JEERADEI", "ANDAR", "SISWAN",
                        "GUTHANI", "PACHRUKHI", "DARAULI", "GOREAKOTHI", "BHAGWANPUR", "HUSSAINGANJ",
                        "MAIRWA", "DURAUNDHA", "SIWAN", "BARHARIA", "RAGHUNATHPUR", "BASANTPUR",
                        "MAHARAJGANJ", "LAKRI NABIGANJ", "HASANPURA", "NAUTAN"
                })),
                TuplesKt.to("Supaul", CollectionsKt.arrayListOf(new String[]{"NIRMALI", "MARAUNA",
                        "SUPAUL", "KISHANPUR", "SARAIGARH", "PIPRA", "BASANTPUR", "RAGHOPUR",
                        "PRATAPGANJ", "TRIVENGANJ", "CHHATAPUR"
                })),
                TuplesKt.to("Vaishali", CollectionsKt.arrayListOf(new String[]{"HAJIPUR", "RAGHOPUR",
                        "BIDUPUR", "LALGANJ", "VAISHALI", "BHAGWANPUR", "PATEDHI BELSAR",
                        "MAHNAR", "SAHDEI", "MAHUA", "CHEHRAKALA", "JANDAHA", "GARAUL",
                        "PATEPUR", "RAJAPAKAR", "DESRI"
                })),
                TuplesKt.to("West Champaran", CollectionsKt.arrayListOf(new String[]{"MADHUBAN", "THAKARAHA",
                        "BAGAHA 1", "BAGAHA 2", "RAMNAGAR", "GAUNAHA", "NARKATIAGANJ",
                        "JOGAPATTI", "SIKTA", "LAURIYA", "MAINATAND", "CHANPATIA",
                        "BETTIAH", "MAJHAULIA", "BAIRIYA", "NAUTAN", "PIPRASI",
                        "BHITHA"
                })),
                TuplesKt.to("Godda", CollectionsKt.arrayListOf(new String[]{"Godda Sadar","Poriahat","Pathargama" ,"Meharma","Mahagama","Boarijore",
                        "Sunderpahari","Thakurgangti"})),
                TuplesKt.to("Dumka", CollectionsKt.arrayListOf(new String[]{"Dumka Sadar", "Gopikandar","Jama","Jarmundi","Kathikund","Masaliya",
                        "Ramgarh","Raneshwar","Sariahat","Shikaripara"})),
                TuplesKt.to("Pakur", CollectionsKt.arrayListOf(new String[]{"Littipara","Hiranpur" ,"Amrapara","Maheshpur","Pakur",
                        "Pakuria"})),
                TuplesKt.to("Sahibganj", CollectionsKt.arrayListOf(new String[]{"Barhait","Barharwa","Borio" ,"Pathana","Rajmahal",
                        "Sahibganj Sadar","Taljhari","Mandro","Udhwa"}))
        );
    }
}
