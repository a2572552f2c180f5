/*
 * Holds one profile record whose six values are set together by the constructor and then read
 * through getters; there are no setters, and age is kept as text while image is an int.
 */
package pellevio.girlsmobilenumber.model;

public class GirlsModel   {

    String name;
    String phoneNumber;
    int image;
    String age;
    String city;
    String bio;

    public String getCity() {
        return city;
    }

    public String getBio() {
        return bio;
    }

    public String getAge() {
        return age;
    }

    /**
     * City comes third here, before image, unlike the field order, so callers pass name, phone,
     * city, image, age, bio.
     */
    public GirlsModel(String name, final String phoneNumber, String city, int image, String age, String bio) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.image = image;
        this.age = age;
        this.city = city;
        this.bio = bio;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getImage() {
        return image;
    }

}
