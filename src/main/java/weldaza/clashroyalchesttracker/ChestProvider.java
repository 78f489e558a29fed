/*
 * Looks up chest codes in the fixed sequence ChestInformation.ORDER, treating it as a cycle that
 * restarts at index 0 after its last entry. Each method takes the position reached so far as an
 * index into that sequence. getNextFourChests reads four codes from there, and the three counting
 * methods measure how many steps ahead the next entry with a given code lies.
 */
package weldaza.clashroyalchesttracker;

public class ChestProvider {

    /**
     * Returns the codes at chestsReceived through chestsReceived+3, wrapping past the end back to
     * 0. For example, with ORDER of length 10 and chestsReceived 8, it returns entries 8, 9, 0 and
     * 1. chestsReceived must lie between 0 and ORDER.length-1.
     */
    public int[] getNextFourChests(int chestsReceived) {

        int chest1;
        int chest2;
        int chest3;
        int chest4;

        // Each of the last three start positions has its own branch, so no index reaches
        // ORDER.length.
        if (chestsReceived == ChestInformation.ORDER.length - 3) {
            chest1 = ChestInformation.ORDER[chestsReceived];
            chest2 = ChestInformation.ORDER[chestsReceived + 1];
            chest3 = ChestInformation.ORDER[chestsReceived + 2];
            chest4 = ChestInformation.ORDER[0];
        } else if (chestsReceived == ChestInformation.ORDER.length - 2) {
            chest1 = ChestInformation.ORDER[chestsReceived];
            chest2 = ChestInformation.ORDER[chestsReceived + 1];
            chest3 = ChestInformation.ORDER[0];
            chest4 = ChestInformation.ORDER[1];
        } else if (chestsReceived == ChestInformation.ORDER.length - 1) {
            chest1 = ChestInformation.ORDER[chestsReceived];
            chest2 = ChestInformation.ORDER[0];
            chest3 = ChestInformation.ORDER[1];
            chest4 = ChestInformation.ORDER[2];
        } else {
            chest1 = ChestInformation.ORDER[chestsReceived];
            chest2 = ChestInformation.ORDER[chestsReceived + 1];
            chest3 = ChestInformation.ORDER[chestsReceived + 2];
            chest4 = ChestInformation.ORDER[chestsReceived + 3];
        }

        return new int[]{chest1, chest2, chest3, chest4};
    }

    /**
     * Scans forward from chestsReceived to the end, then from 0 up to chestsReceived, giving the
     * cyclic distance to the nearest entry equal to 1. The result is 0 when the current entry
     * matches and -1 when no entry matches.
     */
    public int getCountForNextGoldChest(int chestsReceived) {

        int indexGold = -1;
        int i;
        for (i = chestsReceived; i < ChestInformation.ORDER.length; i++) {
            if (ChestInformation.ORDER[i] == 1) {
                indexGold = i - chestsReceived;
                break;
            }
        }

        if (indexGold == -1) {
            for (i = 0; i < chestsReceived; i++) {
                if (ChestInformation.ORDER[i] == 1) {
                    // The distance wraps past the end: with length 10, start 7 and a match at
                    // index 2, the result is 10-7+2 = 5.
                    indexGold = ChestInformation.ORDER.length - chestsReceived + i;
                    break;
                }
            }
        }

        return indexGold;
    }

    /**
     * Uses the same two-pass cyclic search as the gold count, for entries equal to 2.
     */
    public int getCountForNextGiantChest(int chestsReceived) {
        int indexGiant = -1;
        int i;
        for (i = chestsReceived; i < ChestInformation.ORDER.length; i++) {
            if (ChestInformation.ORDER[i] == 2) {
                indexGiant = i - chestsReceived;
                break;
            }
        }

        if (indexGiant == -1) {
            for (i = 0; i < chestsReceived; i++) {
                if (ChestInformation.ORDER[i] == 2) {
                    indexGiant = ChestInformation.ORDER.length - chestsReceived + i;
                    break;
                }
            }
        }

        return indexGiant;
    }

    /**
     * Uses the same two-pass search, for entries equal to 3.
     */
    public int getCountForNextMagicChest(int chestsReceived) {
        int indexMagic = -1;
        int i;
        for (i = chestsReceived; i < ChestInformation.ORDER.length; i++) {
            if (ChestInformation.ORDER[i] == 3) {
                indexMagic = i - chestsReceived;
                break;
            }
        }

        if (indexMagic == -1) {
            for (i = 0; i < chestsReceived; i++) {
                if (ChestInformation.ORDER[i] == 3) {
                    indexMagic = ChestInformation.ORDER.length - chestsReceived + i;
                    break;
                }
            }
        }

        return indexMagic;
    }
}
