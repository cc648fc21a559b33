/*
 * Supplies fixed vocabularies of themed words, one static String array per category, such as
 * fruits, tools, sports and traffic terms. Callers read the arrays directly through the class, and
 * a single eagerly created instance is also available through getInstance. The arrays are public
 * and not final, so any code can reassign a whole list or overwrite its elements, and every reader
 * sees that change. No entry contains a space, casing is not uniform, and some words repeat within
 * a list or across lists.
 */
package com.fenvidor.search.maker.puzle.game;

public class WordsListClass {

        /**
         * Tomato appears twice, so a uniform random pick returns it twice as often as other
         * entries. Prune and Prunes are separate entries. Case varies, as in Apple and avocado, so
         * exact string comparison needs consistent casing.
         */
        public static String fruitlist[]={"Apple", "Apricot", "Banana", "Bilberry", "avocado", "Coconut", "Currant", "Cherry", "Date", "Damson", "Durian", "Fig", "Feijoa", "Grape", "Jambul", "Jujube", "Kumquat", "Lemon", "Lime", "Loquat", "Lychee", "Mango", "Melon", "Honeydew", "quince", "Orange", "Peach", "Pear", "Plum", "papaya", "Plumcot", "Prune", "Pomelo", "Raisin", "Rambutan", "Satsuma", "Tomato", "Salak", "Soursop", "Tamarind", "Yuzu", "Olive", "Pea", "Pumpkin", "Squash", "Tomato", "Cucumber", "Eggplant", "Guava", "JavaPlum", "Longan", "Mandarin", "Prunes", "Rhubarb", "sapodila", "Mamey", "Sapote", "Lovage", "Lentils"};
        /**
         * Tomato and Pumpkin are also in fruitlist, so the same word can belong to more than one
         * category. Entries such as lettuce and celery are lowercase while most are capitalised.
         */
        public static String vegetablelist[]={"Peas", "Onion", "Mint", "Potato", "Radish", "Luffa", "Spinach", "Tomato", "Turmeric", "Turnip", "Beetroot", "Charanti", "Pepper", "lettuce", "Pumpkin", "Calabash", "Cabbage", "Capsicum", "Carrot", "Corn", "Maize", "celery", "Chilli", "Beans", "Arrugula", "Atemoya", "Bamboo", "Beet", "Broccoli", "Burdock", "Capers", "Cardoon", "Celeriac", "Celtuce", "Chaya", "Chufa", "Eugenia", "Fennel", "Garlic", "Ginger", "Ginseng", "Jicama", "Jojoba", "Kohlrabi", "Martynia", "Orach", "Parsley", "Parsnip", "Purslane", "Rakkyo", "Rampion", "Roselle", "Saffron", "Shallot", "Skirret", "Truffles", "Salsify", "Rutabaga", "Pecan"};
        /**
         * Uses the String[] declaration form, but the type is the same as in the other lists. The
         * word drill occurs twice, and Allenkey is the only capitalised entry.
         */
        public static String[] toollist={"drill", "hammer", "knife", "plane", "pliers", "saw", "scissors", "vise", "wrench", "Allenkey", "alligator", "auger", "awl", "axe", "beetle", "billhook", "bit", "bitstock", "bodkin", "bolster", "borer", "bosh", "broach", "broad", "burin", "bushhammer", "chaser", "chisel", "clink", "clippers", "coldchisel", "comb", "comber", "cradle", "croze", "dibble", "dresser", "drill", "eyeleteer", "facer", "flange", "rasp", "sander", "sawhorse", "screw", "scythe", "spade", "sponge", "stapler", "tiller", "torch", "trowel", "wedge", "wheel", "clamp", "ladder", "lever", "ruler"};
        /**
         * Whiskey and whisky are both present as distinct strings. Orange, Tomato and squash
         * overlap with other category lists, so the source list alone does not identify a word
         * uniquely.
         */
        public static String drinkslist[]={"Cocao", "Coffee", "Coke", "Tea", "Ice", "Juice", "Milk", "Lemonade", "Orange", "Oreo", "Soda", "Tomato", "Water", "whiskey", "Sting", "Sprite", "Fanta", "Pulpy", "Mixer", "Liquors", "Quaffs", "Pledge", "Beverage", "Gulp", "Draft", "Blend", "Hash", "Marinade", "Booze", "Cupful", "beer", "brandy", "cocktail", "punch", "wine", "alcohol", "ale", "bitter", "gin", "lager", "rum", "shandy", "sherry", "stout", "vodka", "whisky", "cassis", "cola", "cordial", "crush", "limeade", "nectar", "orgeat", "spremuta", "squash", "tisane", "tonic", "Vimto"};
        public static String naturelist[]={"Abundant", "Animism", "Arctic", "Array", "Autumn", "Awareness", "Awesome", "Barren","Beauty", "Bees", "Boulder", "Bountiful", "Brook", "Butte", "Buzz", "Cliff", "Clouds", "Coastal", "Color", "Commune", "Conifer", "Crater", "Crucial", "Current", "Deft", "Demise", "Desert", "Earthy", "Efficient", "Evergreen", "Fall", "Farming", "Fertile", "Fierce", "Flood","Fog", "Share", "Slice", "Snack", "Taste", "Tempt", "Tend", "Test", "Thrive", "Growth", "Health", "Organism", "Orchard", "Pit", "Plant", "Pollen", "Produce", "Product", "Quality", "Richness", "Root", "Season", "Seed"};
        /**
         * The entry organism also occurs in naturelist as Organism, so the two differ only by case
         * and become equal under a case-insensitive comparison.
         */
        public static String medicallist[]={"specimen", "diagnosis", "prevention", "calf", "abdomen", "prominence", "navel", "sprain", "intense", "examine", "prenatal", "numb", "paralyze", "spasm", "supervise", "patient", "condition", "complain", "anesthetic", "risk", "genetic", "counseling", "muscle", "Healthy", "nervous", "convulsive", "disorder", "malignant", "systemic", "failure", "acute", "seizure", "prevalence", "dull", "abnormal", "immune", "emergency", "amnesia", "amputate", "anemia", "infection", "anemic", "swollen", "asthma", "injured", "bruise", "dementia", "fatal", "influenza", "fracture", "organism", "ward", "germ", "hive", "surgery", "vein", "toddler", "poison"};
        public static String animalslist[]={"Chick", "Calf", "Puppy", "Kitten", "Snake", "Shrew", "Dog", "Wolf", "Coati", "Bat", "Gerbil", "Hamster", "Jackal", "Mole", "Seal", "Frog", "Locust", "Fly", "Hare", "Eel", "Ant", "Bee", "Gnat", "Mouse", "Rat", "Cat", "Beaver", "Ferret", "Skunk", "Kangaroo", "Ape", "Baboon", "Gorilla", "Lemur", "Loris", "Ostrich", "Turtle", "Goose", "Fish", "Donkey", "Owl", "Falcon", "Newt", "Eagle", "Duck", "Tiger", "Shark", "Fox", "Badger", "Cheetah", "Jaguar", "Lion", "Zebra", "Cod", "Penguin", "Crane", "Chicken", "Finch"};
        public static String clothlist[]={"belt", "blouse", "boots", "cap", "cardigan", "coat", "dress", "gloves", "hat", "jacket", "jeans", "overalls", "overcoat", "pajamas", "pants", "pantyhose", "raincoat", "scarf", "shirt", "shoes", "shorts", "skirt", "slacks", "slippers", "socks", "stockings", "suit", "sweater", "sweatshirt", "tie", "trousers", "underpants", "undershirt", "vest", "tanktop", "mitten", "nappy", "bikini", "swimsuit", "nightie", "boxers", "bra", "knicker", "tight", "sandal", "beret", "trilby", "handbag", "apron", "abaya", "beanie", "blazer", "bonnet", "bracelet", "buckle", "caftan", "frock", "jersey"};
        /**
         * Both polo and soccer occur twice. Football and football differ only in case, so
         * case-insensitive handling treats them as one word appearing twice.
         */
        public static String sportlist[]={"athletics", "baseball", "basketball", "bowling", "carracing", "cycling", "football", "golf", "gymnastics", "hockey", "jogging", "polo", "rugby", "soccer", "softball", "Cricket", "Football", "squash", "swimming", "tennis", "volleyball", "arrow", "badminton", "batting", "bicycle", "bocce", "boxing", "catcher", "crew", "dartboard", "diamond", "dodgeball", "fencing", "frisbee", "goalie", "gym", "hoop", "huddle", "hurdle", "icehockey", "jogger", "judo", "kickball", "kingfu", "lutz", "mallet", "paddleball", "paddling", "playoffs", "polo", "puck", "pool", "quarter", "racer", "racket", "riding", "rowing", "scull", "soccer"};
        /**
         * The pairs OffRamp and Offramp, and OnRamp and Onramp, differ only in case, so
         * case-insensitive handling treats each pair as a duplicate.
         */
        public static String trafficlist[]={"Path", "Trail", "Sidewalk", "Lane", "Drive", "Street", "Road", "Avenue", "Boulevard", "Highway", "Expressway", "Freeway", "TollRoad", "OnRamp", "OffRamp", "StopSign", "Crosswalk", "Overpass", "Crossover", "Bridge", "Corner", "Block", "Tunnel", "TrafficJam", "Roundabout", "ParkingLot", "Turnpike", "Mainroad", "Motorway", "Bend", "Junction", "Crossroad", "Pavement", "Roadsign", "Driver", "Todrive", "Occupant", "startup", "speedup", "slowdown", "changedown", "Tostop", "Schoolzone", "Roadwork", "Offramp", "Carpool", "Passenger", "Pedestrian", "Seatbelt", "Airbag", "Engine", "Tire", "Windshield", "Oilchange", "Mileage", "Parking", "blinker", "Onramp"};



    /**
     * Created eagerly when the class initialises, so the instance exists before the first
     * getInstance call and needs no lazy-initialisation check.
     */
    private static final WordsListClass ourInstance = new WordsListClass();

    /**
     * Returns the same object on every call. The instance holds no fields of its own, so it
     * reaches the same data as the static arrays accessed through the class name.
     */
    public static WordsListClass getInstance() {
        return ourInstance;
    }

    /**
     * Being private, the constructor blocks construction from other classes, leaving ourInstance
     * as the one instance created by this code.
     */
    private WordsListClass() {
    }
}
